package app.youtube.listeners;

import bb.a_2;
import bb.b_2;
import bb.c_2;
import bb.d_2;
import bb.e_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {

    @Override
    public void onPlaybackQualityChange(e_2 youTubePlayer, d_2 playbackQuality) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onReady(e_2 youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onError(e_2 youTubePlayer, c_2 error) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onCurrentSecond(e_2 youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onVideoDuration(e_2 youTubePlayer, float duration) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onVideoLoadedFraction(e_2 youTubePlayer, float loadedFraction) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onApiChange(e_2 youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onVideoId(e_2 youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onPlaybackRateChange(e_2 youTubePlayer, b_2 playbackRate) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onStateChange(e_2 youTubePlayer, a_2 state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }
}
