// Stand-in for ExoPlayer's DefaultMediaSourceFactory: holds the data source and extractors factories.
package g4;

public final class h_2 {
    public final c5.r_2.a_2 a;

    public h_2(c5.r_2.a_2 dataSourceFactory, j3.g_2 extractorsFactory) {
        a = dataSourceFactory;
    }
}
