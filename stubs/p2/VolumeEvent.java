// Stand-in for the Dailymotion player SDK's VolumeChangeEvent (obfuscated p2).
package p2;

public class VolumeEvent extends Event {
    public final String volume;
    public final boolean muted;

    public VolumeEvent(String payload, String volume, boolean muted) {
        super(payload);
        this.volume = volume;
        this.muted = muted;
    }
}
