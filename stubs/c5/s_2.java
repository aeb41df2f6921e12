// Stand-in for ExoPlayer's DefaultHttpDataSource: its Factory holds the redirect setting.
package c5;

public final class s_2 {
    public static final class b_2 {
        /** allowCrossProtocolRedirects. */
        public boolean e;
    }
}
