// Stand-in for ExoPlayer's DefaultHttpDataSource: its Factory holds the redirect setting.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSource {
    public static final class Factory {
        public boolean allowCrossProtocolRedirects;
    }
}
