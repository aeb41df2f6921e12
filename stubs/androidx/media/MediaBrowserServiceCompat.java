// Stand-in for androidx.media's MediaBrowserServiceCompat: a Service that browsers in this process find by class name, to read its root and session token.
package androidx.media;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MediaBrowserServiceCompat extends Service {
    private static final ConcurrentHashMap<String, MediaBrowserServiceCompat> RUNNING = new ConcurrentHashMap<>();
    private MediaSessionCompat.Token sessionToken;

    /**
     * The running service of that class. When none runs it is created the way the Robolectric host
     * creates services (bindService there does not create one); null when that is not possible.
     */
    public static MediaBrowserServiceCompat find(Context context, String className) {
        MediaBrowserServiceCompat service = RUNNING.get(className);
        if (service == null) {
            try {
                Class<?> serviceClass = Class.forName(className, true, context.getClassLoader());
                Object controller = Class.forName("org.robolectric.Robolectric").getMethod("buildService", Class.class).invoke(null, serviceClass);
                controller.getClass().getMethod("create").invoke(controller);
            } catch (ReflectiveOperationException e) {
                Log.e("MediaBrowserServiceCompat", "Cannot start " + className, e);
            }
            service = RUNNING.get(className);
        }
        return service;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RUNNING.put(getClass().getName(), this);
    }

    @Override
    public void onDestroy() {
        RUNNING.remove(getClass().getName(), this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    public void setSessionToken(MediaSessionCompat.Token token) {
        sessionToken = token;
    }

    public MediaSessionCompat.Token getSessionToken() {
        return sessionToken;
    }

    public abstract BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints);

    public abstract void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result);

    /** Children results; no browser here subscribes to them. */
    public static class Result<T> {
        public void sendResult(T result) {
        }
    }

    /** A root that lets the browser connect; the browser reads nothing from it. */
    public static final class BrowserRoot {
        public BrowserRoot(String rootId, Bundle extras) {
        }
    }
}
