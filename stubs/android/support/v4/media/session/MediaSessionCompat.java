// Stand-in for the support library's MediaSessionCompat: an in-process session that keeps its state, tells its controllers' listeners of each change, and posts transport commands and media buttons to its callback.
package android.support.v4.media.session;

import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.view.KeyEvent;

import java.util.concurrent.CopyOnWriteArrayList;

public class MediaSessionCompat {
    private final MediaSession sessionFwk;
    private final Token token;
    private final CopyOnWriteArrayList<ControllerListener> listeners = new CopyOnWriteArrayList<>();
    private PlaybackStateCompat state;
    private boolean active;
    private Callback callback;
    private Handler callbackHandler;

    public MediaSessionCompat(Context context, String tag) {
        sessionFwk = new MediaSession(context, tag);
        token = new Token(sessionFwk.getSessionToken(), new SessionLink());
    }

    /**
     * Flags are ignored here; the real session passes them on to the framework MediaSession.
     */
    public void setFlags(int flags) {
    }

    public void setCallback(Callback callback, Handler handler) {
        this.callback = callback;
        if (callback != null) {
            callback.session = this;
            callbackHandler = handler != null ? handler : new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        }
    }

    public Token getSessionToken() {
        return token;
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        this.state = state;
        for (ControllerListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    /**
     * The metadata is only sent to listeners, never stored or set on the framework session as the
     * real class does.
     */
    public void setMetadata(MediaMetadataCompat metadata) {
        for (ControllerListener listener : listeners) {
            listener.onMetadataChanged(metadata);
        }
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Only a field is set; the real session also activates the framework MediaSession.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void release() {
        listeners.clear();
        callback = null;
        sessionFwk.release();
    }

    private void post(int command, Intent intent) {
        final Callback target = callback;
        if (target == null) {
            return;
        }
        callbackHandler.post(() -> {
            if (command == 0) {
                target.onPlay();
            } else if (command == 1) {
                target.onPause();
            } else if (command == 2) {
                target.onStop();
            } else {
                target.onMediaButtonEvent(intent);
            }
        });
    }

    /** What a controller registers to hear of state and metadata changes. */
    public interface ControllerListener {
        void onPlaybackStateChanged(PlaybackStateCompat state);

        void onMetadataChanged(MediaMetadataCompat metadata);
    }

    /** The in-process link from a token to its session. */
    public final class SessionLink {
        /** getPlaybackState. */
        public PlaybackStateCompat h() throws RemoteException {
            return state;
        }

        /** registerCallbackListener. */
        public void H(ControllerListener listener) throws RemoteException {
            listeners.addIfAbsent(listener);
        }

        public void unregisterCallbackListener(ControllerListener listener) {
            listeners.remove(listener);
        }

        public void play() {
            post(0, null);
        }

        public void pause() {
            post(1, null);
        }

        public void stop() {
            post(2, null);
        }

        /** Hands a media button intent to the callback's onMediaButtonEvent. */
        public void dispatchMediaButton(Intent intent) {
            post(3, intent);
        }
    }

    public abstract static class Callback {
        MediaSessionCompat session;

        public void onPlay() {
        }

        public void onPause() {
        }

        public void onPrepare() {
        }

        public void onStop() {
        }

        /** Maps a pressed media key to onPlay, onPause or onStop; true when handled. */
        public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
            KeyEvent event = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    onPlay();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    onPause();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    onStop();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // Play-pause and headset-hook act at once here; the real callback waits to tell a
                // single press from a double press, which skips to the next item.
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    PlaybackStateCompat state = session == null ? null : session.state;
                    if (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                        onPause();
                    } else {
                        onPlay();
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    public static final class Token {
        /** mInner: the framework session token. */
        public final Object u;
        private final SessionLink link;

        Token(MediaSession.Token inner, SessionLink link) {
            u = inner;
            this.link = link;
        }

        /** getExtraBinder: the link to the session in this process. */
        public SessionLink b() {
            return link;
        }
    }
}
