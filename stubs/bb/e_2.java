// Stand-in for the YouTube player library's YouTubePlayer interface.
package bb;

public interface e_2 {
    /** loadVideo: plays the video from startSeconds. */
    void g(String videoId, float startSeconds);

    /** pause. */
    void a();

    void cueVideo(String videoId, float startSeconds);
}
