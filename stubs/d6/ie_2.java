// Stand-in for Guava's CollectPreconditions.checkEntryNotNull: a map entry needs a key and a value.
package d6;

public final class ie_2 {
    private ie_2() {
    }

    public static void c(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
