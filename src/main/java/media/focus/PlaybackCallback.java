package media.focus;

import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Receives every playback state the player adapter publishes.
 */
public abstract class PlaybackCallback {

    public abstract void onPlaybackStateChanged(PlaybackStateCompat state);
}
