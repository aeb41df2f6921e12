/*
 * Returns the channel collections as pending query tasks that callers finish with listeners.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * The app's Firebase queries.
 */
public interface FirebaseHelper {
    Task<QuerySnapshot> getTvChannels();

    Task<QuerySnapshot> getRadioChannels();
}
