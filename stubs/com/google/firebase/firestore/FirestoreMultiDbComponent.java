// Stand-in for Firestore's FirestoreMultiDbComponent: the app's Firestore instances, by database id.
package com.google.firebase.firestore;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirestoreMultiDbComponent {
    /** Instances by database id. */
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final com.google.firebase.FirebaseApp b;
    public final Context c;
    /** Auth, app-check and metadata providers: the stand-in has none. */
    public final Object d = null;
    public final Object e = null;
    public final Object f = null;

    public FirestoreMultiDbComponent(com.google.firebase.FirebaseApp app, Context context) {
        b = app;
        c = context;
    }
}
