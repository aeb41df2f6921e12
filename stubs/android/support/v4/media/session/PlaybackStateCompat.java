// Stand-in for the support library's PlaybackStateCompat: a playback state.
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackStateCompat {
    public static final long ACTION_STOP = 1L;
    public static final long ACTION_PLAY = 4L;
    public static final long ACTION_PLAY_PAUSE = 512L;
    public static final int STATE_PLAYING = 3;

    private final int state;

    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions, int errorCode,
            CharSequence errorMessage, long updateTime, List<CustomAction> customActions, long activeItemId, Bundle extras) {
        // Only state is kept; the support library also stores position, speed, actions and the
        // rest.
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public static PlaybackStateCompat fromPlaybackState(Object stateObj) {
        if (stateObj == null) {
            return null;
        }
        PlaybackState state = (PlaybackState) stateObj;
        return new PlaybackStateCompat(state.getState(), state.getPosition(), state.getBufferedPosition(), state.getPlaybackSpeed(),
                state.getActions(), 0, state.getErrorMessage(), state.getLastPositionUpdateTime(), new ArrayList<>(),
                state.getActiveQueueItemId(), state.getExtras());
    }

    /** The media key code of a single action, or 0. */
    public static int toKeyCode(long action) {
        // Only three actions map here; the support library also maps pause, skip, rewind and
        // fast-forward.
        if (action == ACTION_PLAY) {
            return 126;
        } else if (action == ACTION_PLAY_PAUSE) {
            return 85;
        } else if (action == ACTION_STOP) {
            return 86;
        }
        return 0;
    }

    public static final class CustomAction {
    }

    public static final class Builder {
        private long actions;

        public Builder setActions(long actions) {
            this.actions = actions;
            return this;
        }

        public PlaybackStateCompat build() {
            return new PlaybackStateCompat(0, 0L, 0L, 0.0f, actions, 0, null, SystemClock.elapsedRealtime(), new ArrayList<>(), -1L, null);
        }
    }
}
