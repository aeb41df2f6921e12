// Stand-in for Firebase's FirebaseRemoteConfig (obfuscated z9.b_2): answers from the defaults
// stored in its cache; nothing is fetched.
package z9;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import aa.ConfigCacheClient;

public final class b_2 {
    public final Context a;
    public final Executor c = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    /** The defaults cache. */
    public final ConfigCacheClient f = new ConfigCacheClient();

    b_2(Context context) {
        a = context;
    }

    /** true for "1", "true", "t", "yes", "y", "on" (any case); false otherwise or when absent. */
    public boolean getBoolean(String key) {
        String value = f.value(key);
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

    /** getLong: the value as a number; 0 when absent or not a number. */
    public long b(String key) {
        String value = f.value(key);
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
