/*
 * Implements the channel queries as one-shot Firestore reads. Each call fetches a whole collection
 * and returns the pending Task, so callers attach their own success and failure listeners. Every
 * call starts a new read.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The channel lists are the Firestore collections tv_channels and radio_channels.
 */
public class AppFirebaseHelper implements FirebaseHelper {
    private final FirebaseFirestore firestore;
    private final FirebaseAuth auth;
    private final FirebaseRemoteConfig remoteConfig;

    public AppFirebaseHelper(FirebaseFirestore firestore, FirebaseAuth auth, FirebaseRemoteConfig remoteConfig) {
        this.firestore = firestore;
        this.auth = auth;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<QuerySnapshot> getTvChannels() {
        // get() asks for every document of the collection, with no filter or ordering applied
        // here.
        return firestore.collection("tv_channels").get();
    }

    @Override
    public Task<QuerySnapshot> getRadioChannels() {
        return firestore.collection("radio_channels").get();
    }
}
