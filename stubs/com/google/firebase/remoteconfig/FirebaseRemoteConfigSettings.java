// Stand-in for Firebase's FirebaseRemoteConfigSettings: nothing reads the
// settings, so none are kept.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
    }

    /** The settings' builder. */
    public static class Builder {
        /** Minimum fetch interval, in seconds. */
        public long minimumFetchInterval;

        public Builder() {
        }
    }
}
