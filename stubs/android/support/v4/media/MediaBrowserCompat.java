// Stand-in for the support library's MediaBrowserCompat: connects in-process to the media browser service it names, creating it when it is not running, and hands over its session token.
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

public final class MediaBrowserCompat {
    /** mImpl. */
    public final Object a;

    public MediaBrowserCompat(Context context, ComponentName serviceComponent, ConnectionCallback callback, Bundle rootHints) {
        a = new e_2(context, serviceComponent, callback, rootHints);
    }

    /** getSessionToken. */
    public MediaSessionCompat.Token b() {
        MediaSessionCompat.Token token = ((e_2) a).b.token;
        if (token == null) {
            throw new IllegalStateException("getSessionToken() called while not connected");
        }
        return token;
    }

    /** disconnect. */
    public void a() {
        ((e_2) a).b.token = null;
    }

    /** MediaBrowserImplApi21. */
    public static class e_2 {
        /** mBrowserFwk. */
        public final Connector b;

        e_2(Context context, ComponentName serviceComponent, ConnectionCallback callback, Bundle rootHints) {
            b = new Connector(context, serviceComponent, callback, rootHints);
        }
    }

    /** Connects to the service on the looper of the thread that built the browser. */
    public static final class Connector {
        private final Context context;
        private final ComponentName serviceComponent;
        private final ConnectionCallback callback;
        private final Bundle rootHints;
        private final Handler handler;
        MediaSessionCompat.Token token;

        Connector(Context context, ComponentName serviceComponent, ConnectionCallback callback, Bundle rootHints) {
            this.context = context;
            this.serviceComponent = serviceComponent;
            this.callback = callback;
            this.rootHints = rootHints;
            handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        }

        public void connect() {
            handler.post(() -> {
                // The service is looked up among instances in this process, whereas the real
                // browser binds to it through a service connection.
                MediaBrowserServiceCompat service = MediaBrowserServiceCompat.find(context, serviceComponent.getClassName());
                MediaBrowserServiceCompat.BrowserRoot root = service == null ? null
                        : service.onGetRoot(context.getPackageName(), Process.myUid(), rootHints);
                if (root == null || service.getSessionToken() == null) {
                    callback.c();
                    return;
                }
                token = service.getSessionToken();
                callback.a();
            });
        }
    }

    public static class ConnectionCallback {
        /** onConnected. */
        public void a() {
        }

        /** onConnectionSuspended. */
        public void b() {
        }

        /** onConnectionFailed. */
        public void c() {
        }
    }

    public static class MediaItem {
    }
}
