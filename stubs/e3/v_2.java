// Stand-in for ExoPlayer.Builder's media source factory supplier.
package e3;

public final class v_2 {
    public final g4.h_2 a;

    public v_2(g4.h_2 mediaSourceFactory) {
        a = mediaSourceFactory;
    }
}
