// Stand-in for Firebase's component runtime: the app's components, one instance per class.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    /** The component of that class, or null when the app has none. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
