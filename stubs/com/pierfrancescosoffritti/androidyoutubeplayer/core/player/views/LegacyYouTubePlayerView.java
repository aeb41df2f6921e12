// Stand-in for the YouTube player library's LegacyYouTubePlayerView: initialize hands the listener a player on the main looper; the player records what it is asked.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.os.Handler;
import android.os.Looper;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import app.youtube.listeners.YouTubePlayerListener;

public final class LegacyYouTubePlayerView {
    public Player player;
    public IFramePlayerOptions options;

    public void initialize(YouTubePlayerListener listener, boolean handleNetworkEvents, IFramePlayerOptions playerOptions) {
        if (player != null) {
            throw new IllegalStateException("This YouTubePlayerView has already been initialized.");
        }
        options = playerOptions;
        player = new Player();
        new Handler(Looper.getMainLooper()).post(() -> listener.onReady(player));
    }

    /** The player: the video it holds, its start and whether it plays. */
    public static final class Player implements YouTubePlayer {
        public String videoId;
        public float startSeconds;
        public boolean playing;

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            this.startSeconds = startSeconds;
            playing = true;
        }

        @Override
        public void pause() {
            playing = false;
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            this.startSeconds = startSeconds;
            playing = false;
        }
    }
}
