package app.youtube.listeners;

import bb.a_2;
import bb.b_2;
import bb.c_2;
import bb.d_2;
import bb.e_2;

/**
 * Receives the events of a YouTube player.
 */
public interface YouTubePlayerListener {

    void onReady(e_2 youTubePlayer);

    void onError(e_2 youTubePlayer, c_2 error);

    void onCurrentSecond(e_2 youTubePlayer, float second);

    void onVideoDuration(e_2 youTubePlayer, float duration);

    void onVideoLoadedFraction(e_2 youTubePlayer, float loadedFraction);

    void onPlaybackQualityChange(e_2 youTubePlayer, d_2 playbackQuality);

    void onPlaybackRateChange(e_2 youTubePlayer, b_2 playbackRate);

    void onApiChange(e_2 youTubePlayer);

    void onStateChange(e_2 youTubePlayer, a_2 state);

    void onVideoId(e_2 youTubePlayer, String videoId);

}
