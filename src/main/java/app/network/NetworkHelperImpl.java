/*
 * Answers the connectivity question by asking the system ConnectivityManager for the active
 * network on every call; no result is kept between calls.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network from the ConnectivityManager.
 */
public class NetworkHelperImpl implements NetworkHelper {
    private final Context context;

    public NetworkHelperImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and counts as disconnected, and so does a network that
        // exists but is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
