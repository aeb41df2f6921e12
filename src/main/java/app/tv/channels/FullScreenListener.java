/*
 * Reacts to the YouTube player's fullscreen enter and exit callbacks by writing
 * TvActivity.isFullscreen and then calling its toggleFullscreen.
 */
package app.tv.channels;

import android.util.Log;
import android.view.ViewGroup;

import com.dalberio.livetv.ui.tv.TvActivity;
import databinding.TvBinding;
import app.youtube.listeners.YouTubeFullScreenListener;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenListener implements YouTubeFullScreenListener {

    public final TvActivity activity;

    public FullScreenListener(TvActivity tvActivity) {
        activity = tvActivity;
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        Log.e("BaseActivity", "onYouTubePlayerExitFullScreen: ");

        TvActivity tvActivity;

        tvActivity = activity;
        // The exit callback stores true and the enter callback stores false, and in both the flag
        // is written before toggleFullscreen is called.
        tvActivity.isFullscreen = true;

        TvBinding binding = tvActivity.binding;
        // Reading an unset binding throws here instead of failing later inside the layout change.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup.LayoutParams layoutParams = binding.youtubePlayerView.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so both sizes follow the parent.
        layoutParams.width = -1;
        layoutParams.height = -1;
        activity.toggleFullscreen();
    }

    @Override
    public void onYouTubePlayerEnterFullScreen() {
        Log.e("BaseActivity", "onYouTubePlayerEnterFullScreen: ");
        TvActivity tvActivity = activity;
        tvActivity.isFullscreen = false;
        tvActivity.toggleFullscreen();
    }
}
