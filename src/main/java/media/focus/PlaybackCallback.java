package media.focus;

import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Told every playback state the player publishes.
 */
public abstract class PlaybackCallback {
    public abstract void onPlaybackStateChanged(PlaybackStateCompat state);
}
