// Stand-in for the YouTube player library's FullScreenHelper: the full-screen state, told to its listeners.
package f2;

import java.util.HashSet;
import java.util.Set;

import app.youtube.listeners.YouTubeFullScreenListener;

public final class n_2 {
    /** The full-screen listeners. */
    public final Set<YouTubeFullScreenListener> b = new HashSet<>();
    public boolean isFullScreen;

    public void toggleFullScreen() {
        isFullScreen = !isFullScreen;
        for (YouTubeFullScreenListener listener : new HashSet<>(b)) {
            if (isFullScreen) {
                listener.onYouTubePlayerEnterFullScreen();
            } else {
                listener.onYouTubePlayerExitFullScreen();
            }
        }
    }
}
