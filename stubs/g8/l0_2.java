// Stand-in for Guava's Preconditions.checkNotNull(reference, message).
package g8;

public final class l0_2 {
    private l0_2() {
    }

    public static <T> T e(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
