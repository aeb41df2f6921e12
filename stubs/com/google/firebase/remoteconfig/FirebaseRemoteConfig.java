// Stand-in for Firebase's FirebaseRemoteConfig: answers from the defaults
// stored in its cache; nothing is fetched.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    /** The defaults cache. */
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** true for "1", "true", "t", "yes", "y", "on" (any case); false otherwise or when absent. */
    public boolean getBoolean(String key) {
        String value = defaultConfigsCache.value(key);
        if (value == null) {
            return false;
        }
        switch (value.toLowerCase(java.util.Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** The value as a number; 0 when absent or not a number. */
    public long getLong(String key) {
        String value = defaultConfigsCache.value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
