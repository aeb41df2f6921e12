package app.youtube.listeners;

/**
 * Told when the YouTube player enters or leaves full screen.
 */
public interface YouTubeFullScreenListener {

    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
