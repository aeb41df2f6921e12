// Stand-in for ExoPlayer's MediaItem: the URI to play.
package e3;

public final class q0_2 {
    public final String uri;

    private q0_2(String uri) {
        this.uri = uri;
    }

    /** fromUri. */
    public static q0_2 c(String uri) {
        return new q0_2(uri);
    }
}
