// Stand-in for ExoPlayer.Builder's media source factory supplier.
package e3;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

public final class v_2 {
    public final DefaultMediaSourceFactory a;

    public v_2(DefaultMediaSourceFactory mediaSourceFactory) {
        a = mediaSourceFactory;
    }
}
