// Stand-in for the YouTube player library's YouTubePlayer interface.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
    /** Plays the video from startSeconds. */
    void loadVideo(String videoId, float startSeconds);

    void pause();

    void cueVideo(String videoId, float startSeconds);
}
