// Stand-in for Firebase's FirebaseApp: the default app of the running
// application, made on first use, with its component registry.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context application;

    /** The components: one shared instance per class. */
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp(Context context) {
        application = context;
        componentRuntime.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
        componentRuntime.put(FirestoreMultiDbComponent.class, new FirestoreMultiDbComponent(this, context));
    }

    /** The default app. */
    public static synchronized FirebaseApp getInstance() {
        Context context = ActivityThread.currentApplication();
        if (context == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        if (defaultApp == null || defaultApp.application != context) {
            defaultApp = new FirebaseApp(context);
        }
        return defaultApp;
    }

    /** The stand-in's app is never deleted. */
    public void checkNotDeleted() {
    }
}
