// Stand-in for ExoPlayer's DefaultMediaSourceFactory: holds the data source and extractors factories.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

public final class DefaultMediaSourceFactory {
    public final DefaultDataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(DefaultDataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
