/*
 * Runs once the YouTube player reports ready and stores the player on TvActivity. It then installs
 * a custom player UI built by YouTubePlayerUiHelper from the player view and the player. Finally
 * it loads or cues the video whose ID was given at construction. The activity's binding must be
 * set by then, since each read of it throws when unset.
 */
package app.tv.channels;

import android.util.Log;

import androidx.lifecycle.p_2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dalberio.livetv.ui.tv.TvActivity;
import databinding.TvBinding;
import app.youtube.listeners.AbstractYouTubePlayerListener;
import ui.YouTubePlayerUiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class YouTubeInitListener extends AbstractYouTubePlayerListener {

    public final TvActivity activity;
    public final String videoId;

    public YouTubeInitListener(TvActivity tvActivity, String str) {
        activity = tvActivity;
        videoId = str;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");

        Log.e("BaseActivity", "onReady:");

        TvActivity tvActivity = activity;
        // Saved first, so the activity already holds the player even if a later step throws.
        tvActivity.youTubeHelper = youTubePlayer;

        final String videoId = this.videoId;
        TvActivity tvActivity2 = activity;
        TvBinding binding = tvActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        YouTubePlayerView youtubePlayerView;
        youtubePlayerView = binding.youtubePlayerView;
        Intrinsics.checkNotNullExpressionValue(youtubePlayerView, "binding.youtubePlayerView");

        YouTubePlayerUiHelper youTubePlayerUiHelper = new YouTubePlayerUiHelper(youtubePlayerView,
                youTubePlayer);
        TvBinding binding2 = tvActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Installs the helper's view as the player's interface in place of the default one.
        binding2.youtubePlayerView.setCustomPlayerUi(
                youTubePlayerUiHelper.customPlayerUi);
        p_2 lifecycle2 = tvActivity2.v;
        Intrinsics.checkNotNullExpressionValue(lifecycle2, "lifecycle");
        Intrinsics.checkNotNullParameter(youTubePlayer, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle2, "lifecycle");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        // plays right away only while the activity is resumed
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer,
                lifecycle2.b == androidx.lifecycle.Lifecycle.State.RESUMED,
                videoId, 0.0f);
    }
}
