// Stand-in for Guava's ImmutableMap (RegularImmutableMap.create): an unmodifiable map of key/value pairs.
package g8;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class o0_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    private o0_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** The first n pairs of the array, laid out key, value, key, value... */
    @SuppressWarnings("unchecked")
    public static <K, V> o0_2<K, V> h(int n, Object[] keysAndValues) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            K key = (K) keysAndValues[2 * i];
            V value = (V) keysAndValues[2 * i + 1];
            map.put(key, value);
        }
        return new o0_2<>(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
