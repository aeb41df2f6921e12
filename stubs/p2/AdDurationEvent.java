// Stand-in for the Dailymotion player SDK's AdStartEvent (obfuscated p2).
package p2;

public class AdDurationEvent extends Event {
    public final float adDuration;

    public AdDurationEvent(String payload, float adDuration) {
        super(payload);
        this.adDuration = adDuration;
    }
}
