// Stand-in for Firebase's component runtime: the app's components, one instance per class.
package l8;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    /** get: the component of that class, or null when the app has none. */
    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
