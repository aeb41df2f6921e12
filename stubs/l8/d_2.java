// Stand-in for Firebase's FirebaseApp (obfuscated l8.d_2): the default app of the running
// application, made on first use, with its component registry.
package l8;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.firestore.FirestoreMultiDbComponent;

public final class d_2 {
    private static d_2 defaultApp;
    private final Context application;

    /** The components: one shared instance per class. */
    public final ComponentRuntime d = new ComponentRuntime();

    private d_2(Context context) {
        application = context;
        d.put(z9.i_2.class, new z9.i_2(context));
        d.put(FirestoreMultiDbComponent.class, new FirestoreMultiDbComponent(this, context));
    }

    /** getInstance: the default app. */
    public static synchronized d_2 c() {
        Context context = ActivityThread.currentApplication();
        if (context == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        if (defaultApp == null || defaultApp.application != context) {
            defaultApp = new d_2(context);
        }
        return defaultApp;
    }

    /** checkNotDeleted: the stand-in's app is never deleted. */
    public void a() {
    }
}
