// Stand-in for Firebase's ConfigCacheClient: keeps the last config container put in it.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private volatile ConfigContainer container;

    /** Stores the container; the task is done with it. */
    public Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    /** The stored value of the key, or null when there is none. */
    public String value(String key) {
        ConfigContainer current = container;
        if (current == null || !current.configs.has(key) || current.configs.isNull(key)) {
            return null;
        }
        return current.configs.optString(key);
    }
}
