// Stand-in for ExoPlayer's DefaultDataSource: its Factory holds the HTTP data source factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSource {
    public static final class Factory {
        public final DefaultHttpDataSource.Factory baseDataSourceFactory;

        public Factory(Context context, DefaultHttpDataSource.Factory baseDataSourceFactory) {
            this.baseDataSourceFactory = baseDataSourceFactory;
        }
    }
}
