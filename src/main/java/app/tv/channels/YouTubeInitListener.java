package app.tv.channels;

import android.util.Log;

import androidx.lifecycle.p_2;

import bb.e_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dalberio.livetv.ui.tv.TvActivity;
import databinding.TvBinding;
import app.youtube.listeners.AbstractYouTubePlayerListener;
import ui.YouTubePlayerUiHelper;

public final class YouTubeInitListener extends AbstractYouTubePlayerListener {

    public final TvActivity activity;
    public final String videoId;

    public YouTubeInitListener(TvActivity tvActivity, String str) {
        activity = tvActivity;
        videoId = str;
    }

    @Override
    public void onReady(e_2 youTubePlayer) {
        j1.a_2.i(youTubePlayer, "youTubePlayer");

        Log.e("BaseActivity", "onReady:");

        TvActivity tvActivity = activity;
        tvActivity.youTubeHelper = youTubePlayer;

        final String videoId = this.videoId;
        TvActivity tvActivity2 = activity;
        TvBinding binding = tvActivity.binding;
        if (binding == null) {
            j1.a_2.a0("binding");
            throw null;
        }
        YouTubePlayerView youtubePlayerView;
        youtubePlayerView = binding.youtubePlayerView;
        j1.a_2.h(youtubePlayerView, "binding.youtubePlayerView");

        YouTubePlayerUiHelper youTubePlayerUiHelper = new YouTubePlayerUiHelper(youtubePlayerView,
                youTubePlayer);
        TvBinding binding2 = tvActivity.binding;
        if (binding2 == null) {
            j1.a_2.a0("binding");
            throw null;
        }
        binding2.youtubePlayerView.setCustomPlayerUi(
                youTubePlayerUiHelper.customPlayerUi);
        p_2 lifecycle2 = tvActivity2.v;
        j1.a_2.h(lifecycle2, "lifecycle");
        j1.a_2.i(youTubePlayer, "<this>");
        j1.a_2.i(lifecycle2, "lifecycle");
        j1.a_2.i(videoId, "videoId");
        // plays right away only while the activity is resumed
        ba.a_2.o(youTubePlayer,
                lifecycle2.b == androidx.lifecycle.j_2.c_2.RESUMED,
                videoId, 0.0f);
    }
}
