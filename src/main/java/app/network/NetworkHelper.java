package app.network;

/**
 * Tells whether the device has a connected network.
 */
public interface NetworkHelper {
    boolean isNetworkConnected();
}
