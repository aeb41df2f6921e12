package app.firebase;

/**
 * The app's Firebase queries.
 */
public interface FirebaseHelper {
}
