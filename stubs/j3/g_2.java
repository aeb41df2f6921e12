// Stand-in for ExoPlayer's DefaultExtractorsFactory, which the media source factory takes; this player needs no extractors.
package j3;

public final class g_2 {
}
