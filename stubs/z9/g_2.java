// Stand-in for Firebase's FirebaseRemoteConfigSettings (obfuscated z9.g_2): the fetch interval.
package z9;

public final class g_2 {
    public final long minimumFetchIntervalInSeconds;

    public g_2(b_2 builder, Object unused) {
        minimumFetchIntervalInSeconds = builder.a;
    }

    /** The settings' builder. */
    public static class b_2 {
        /** Minimum fetch interval, in seconds. */
        public long a;

        public b_2() {
        }
    }
}
