// Stand-in for the support library's MediaControllerCompat: reads and drives a session in this process through its token's link; callbacks get each change on their handler.
package android.support.v4.media.session;

import android.app.Activity;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaControllerCompat {
    /** mImpl. */
    public final MediaControllerImplApi21 a;
    /** mToken. */
    public final MediaSessionCompat.Token b;
    /** mRegisteredCallbacks. */
    public final ConcurrentHashMap<Callback, Boolean> c = new ConcurrentHashMap<>();
    private final f_2 transportControls;

    public MediaControllerCompat(Context context, MediaSessionCompat.Token sessionToken) {
        b = sessionToken;
        a = new MediaControllerImplApi21(context, sessionToken);
        // Transport commands go straight to the session's in-process link; the real controls wrap
        // the framework controller's TransportControls.
        transportControls = new f_2(sessionToken.b());
    }

    /** getTransportControls. */
    public f_2 c() {
        return transportControls;
    }

    /** The controller an activity holds in its decor view's media_controller_compat_view_tag. */
    public static MediaControllerCompat getMediaController(Activity activity) {
        int tagId = activity.getResources().getIdentifier("media_controller_compat_view_tag", "id", activity.getPackageName());
        Object controller = tagId == 0 ? null : activity.getWindow().getDecorView().getTag(tagId);
        return controller instanceof MediaControllerCompat ? (MediaControllerCompat) controller : null;
    }

    public static class MediaControllerImplApi21 {
        /** mControllerFwk. */
        public final MediaController a;
        /** mLock. */
        public final Object b = new Object();
        /** mPendingCallbacks. */
        public final List<Callback> c = new ArrayList<>();
        /** mCallbackMap. */
        public final HashMap<Callback, a_2> d = new HashMap<>();
        /** mSessionToken. */
        public final MediaSessionCompat.Token e;

        public MediaControllerImplApi21(Context context, MediaSessionCompat.Token token) {
            e = token;
            a = new MediaController(context, (MediaSession.Token) token.u);
        }

        /** unregisterCallback. */
        public void b(Callback callback) {
            a.unregisterCallback(callback.a);
            synchronized (b) {
                a_2 listener = d.remove(callback);
                if (listener != null) {
                    callback.c = null;
                    e.b().unregisterCallbackListener(listener);
                } else {
                    c.remove(callback);
                }
            }
        }

        /** ExtraCallback: hands the session's changes to the callback's handler. */
        public static class a_2 implements MediaSessionCompat.ControllerListener {
            private final Callback callback;

            public a_2(Callback callback) {
                this.callback = callback;
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                callback.postToHandler(2, state, null);
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                callback.postToHandler(3, metadata, null);
            }
        }
    }

    /** TransportControls. */
    public static class f_2 {
        /** mControlsFwk. */
        public final MediaSessionCompat.SessionLink a;

        f_2(MediaSessionCompat.SessionLink controls) {
            a = controls;
        }
    }

    public abstract static class Callback {
        /** mCallbackFwk: the framework route, which this in-process session never uses. */
        public final MediaController.Callback a = new MediaController.Callback() {
        };
        /** mIControllerCallback. */
        public MediaSessionCompat.ControllerListener c;
        private Handler handler;

        public void onPlaybackStateChanged(PlaybackStateCompat state) {
        }

        public void onMetadataChanged(MediaMetadataCompat metadata) {
        }

        public void setHandler(Handler handler) {
            this.handler = handler;
        }

        /** Delivers on the handler: 2 state, 3 metadata (other codes, like 13 session ready, have no receiver here); dropped once the handler is cleared or replaced. */
        public void postToHandler(int what, Object obj, Bundle data) {
            final Handler target = handler;
            if (target == null) {
                return;
            }
            target.post(() -> {
                if (handler != target) {
                    return;
                }
                if (what == 2) {
                    onPlaybackStateChanged((PlaybackStateCompat) obj);
                } else if (what == 3) {
                    onMetadataChanged((MediaMetadataCompat) obj);
                }
            });
        }
    }
}
