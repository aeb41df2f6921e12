// Stand-in for Firestore's FirebaseFirestore: collections read from a JSON file, the system
// property "firestore.data" (default stubs/firestore.json), shaped
// {"collection": {"documentId": {"field": value, ...}, ...}, ...}.
package com.google.firebase.firestore;

import android.content.Context;

public final class FirebaseFirestore {
    private FirebaseFirestore() {
    }

    /** newInstance: a Firestore for the database. */
    public static FirebaseFirestore b(Context context, com.google.firebase.FirebaseApp app, Object authProvider, Object appCheckProvider,
            String databaseId, FirestoreMultiDbComponent registry, Object metadataProvider) {
        return new FirebaseFirestore();
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }
}
