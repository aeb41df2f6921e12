// Stand-in for Firebase's FirebaseRemoteConfigSettings (obfuscated z9.g_2): nothing reads the
// settings, so none are kept.
package z9;

public final class g_2 {
    public g_2(b_2 builder, Object unused) {
    }

    /** The settings' builder. */
    public static class b_2 {
        /** Minimum fetch interval, in seconds. */
        public long a;

        public b_2() {
        }
    }
}
