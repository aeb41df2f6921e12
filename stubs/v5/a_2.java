// Stand-in for ExoPlayer's util.Assertions: checkState.
package v5;

public final class a_2 {
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
