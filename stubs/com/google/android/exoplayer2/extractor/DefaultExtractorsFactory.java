// Stand-in for ExoPlayer's DefaultExtractorsFactory, which the media source factory takes; this player needs no extractors.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
