/*
 * Single-method callback that hands over a YouTube player once initialized.
 */
package app.youtube.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface YouTubePlayerInitListener {

    void onInitSuccess(YouTubePlayer initializedYouTubePlayer);
}
