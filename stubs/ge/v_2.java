// Stand-in for the OM SDK's device volume settings: the audio stream it reads.
package ge;

public final class v_2 {
    public final int streamType;

    public v_2(int streamType) {
        this.streamType = streamType;
    }
}
