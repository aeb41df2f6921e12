// Stand-in for androidx.lifecycle.ViewModel: keeps tagged objects and closes the Closeable ones when cleared.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, Object> tags = new HashMap<>();
    private volatile boolean cleared;

    /** getTag. */
    public Object a(String key) {
        synchronized (tags) {
            return tags.get(key);
        }
    }

    /** setTagIfAbsent: returns the value already kept under key, else value. */
    @SuppressWarnings("unchecked")
    public <T> T c(String key, T value) {
        T result;
        synchronized (tags) {
            Object previous = tags.get(key);
            if (previous == null) {
                tags.put(key, value);
            }
            result = previous == null ? value : (T) previous;
        }
        if (cleared) {
            closeQuietly(result);
        }
        return result;
    }

    /**
     * Calls no onCleared() hook, unlike AndroidX; it only marks the model cleared and closes its
     * Closeable tags.
     */
    final void clear() {
        cleared = true;
        synchronized (tags) {
            for (Object value : tags.values()) {
                closeQuietly(value);
            }
        }
    }

    private static void closeQuietly(Object value) {
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
