// Stand-in for androidx.collection.ArrayMap: a map that also gives a key's index.
package androidx.collection;

import java.util.LinkedHashMap;

public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
    /** indexOfKey: the key's position, or -1 when absent. */
    public int e(Object key) {
        int index = 0;
        for (K k : keySet()) {
            if (k == null ? key == null : k.equals(key)) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
