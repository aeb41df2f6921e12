/*
 * Declares ten YouTube player callbacks, each taking the player first, and
 * AbstractYouTubePlayerListener gives all of them empty defaults.
 */
package app.youtube.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Receives the events of a YouTube player.
 */
public interface YouTubePlayerListener {

    /**
     * YouTubeInitListener overrides this one to store the player, set its UI and load a video.
     */
    void onReady(YouTubePlayer youTubePlayer);

    void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error);

    void onCurrentSecond(YouTubePlayer youTubePlayer, float second);

    void onVideoDuration(YouTubePlayer youTubePlayer, float duration);

    void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction);

    void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality);

    void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate);

    void onApiChange(YouTubePlayer youTubePlayer);

    void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state);

    /**
     * The only callback that carries a String, the video ID.
     */
    void onVideoId(YouTubePlayer youTubePlayer, String videoId);

}
