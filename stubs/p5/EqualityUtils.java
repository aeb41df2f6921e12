// Stand-in for Play services' Objects helper (obfuscated p5): null-safe equality.
package p5;

public class EqualityUtils {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
