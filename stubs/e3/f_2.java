// Stand-in for ExoPlayer's BasePlayer.
package e3;

public abstract class f_2 implements d1_2 {
    /** isPlaying. */
    public abstract boolean p();

    /** setMediaItem. */
    public abstract void W(q0_2 mediaItem);
}
