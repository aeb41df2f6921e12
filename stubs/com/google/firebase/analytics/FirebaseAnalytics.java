// Stand-in for Firebase Analytics' FirebaseAnalytics: one per application; its client keeps the
// events.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final Context application;

    /** The measurement client that logEvent hands events to. */
    public final AnalyticsClient a = new AnalyticsClient();

    private FirebaseAnalytics(Context application) {
        this.application = application;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new FirebaseAnalytics(application);
        }
        return instance;
    }
}
