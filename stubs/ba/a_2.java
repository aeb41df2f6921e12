// Stand-in for an obfuscated OM SDK helper (ba.a_2): a null check with a message.
package ba;

public final class a_2 {
    /** Throws IllegalArgumentException with the message when the value is null. */
    public static void a(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
