package app.youtube.listeners;

import bb.a_2;
import bb.b_2;
import bb.c_2;
import bb.d_2;
import bb.e_2;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {

    @Override
    public void onPlaybackQualityChange(e_2 youTubePlayer, d_2 playbackQuality) {
        j1.a_2.i(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onReady(e_2 youTubePlayer) {
        j1.a_2.i(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onError(e_2 youTubePlayer, c_2 error) {
        j1.a_2.i(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onCurrentSecond(e_2 youTubePlayer, float second) {
        j1.a_2.i(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onVideoDuration(e_2 youTubePlayer, float duration) {
        j1.a_2.i(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onVideoLoadedFraction(e_2 youTubePlayer, float loadedFraction) {
        j1.a_2.i(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onApiChange(e_2 youTubePlayer) {
        j1.a_2.i(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onVideoId(e_2 youTubePlayer, String videoId) {
        j1.a_2.i(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onPlaybackRateChange(e_2 youTubePlayer, b_2 playbackRate) {
        j1.a_2.i(youTubePlayer, "youTubePlayer");
    }

    @Override
    public void onStateChange(e_2 youTubePlayer, a_2 state) {
        j1.a_2.i(youTubePlayer, "youTubePlayer");
    }
}
