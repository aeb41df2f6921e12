// Stand-in for Firebase's ConfigCacheClient: keeps the last config container put in it.
package aa;

import com.google.android.gms.tasks.Task;

public final class ConfigCacheClient {
    private volatile d_2 container;

    /** put: stores the container; the task is done with it. */
    public Task<d_2> c(d_2 container) {
        this.container = container;
        return p6.l_2.e(container);
    }

    /** The stored value of the key, or null when there is none. */
    public String value(String key) {
        d_2 current = container;
        if (current == null || !current.configs.has(key) || current.configs.isNull(key)) {
            return null;
        }
        return current.configs.optString(key);
    }
}
