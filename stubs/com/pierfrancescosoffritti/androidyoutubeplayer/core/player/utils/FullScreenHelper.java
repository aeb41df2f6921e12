// Stand-in for the YouTube player library's FullScreenHelper: the full-screen state, told to its listeners.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils;

import java.util.HashSet;
import java.util.Set;

import app.youtube.listeners.YouTubeFullScreenListener;

public final class FullScreenHelper {
    public final Set<YouTubeFullScreenListener> fullScreenListeners = new HashSet<>();
    public boolean isFullScreen;

    /**
     * Only flips the flag and tells the listeners; the library also resizes the player view.
     */
    public void toggleFullScreen() {
        isFullScreen = !isFullScreen;
        for (YouTubeFullScreenListener listener : new HashSet<>(fullScreenListeners)) {
            if (isFullScreen) {
                listener.onYouTubePlayerEnterFullScreen();
            } else {
                listener.onYouTubePlayerExitFullScreen();
            }
        }
    }
}
