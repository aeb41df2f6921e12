// Stand-in for the Dailymotion player SDK's AdLoadedEvent (obfuscated p2).
package p2;

public class SkipEvent extends Event {
    public final float skipOffset;
    public final boolean autoPlay;
    public final String position;

    public SkipEvent(String payload, float skipOffset, boolean autoPlay, String position) {
        super(payload);
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }
}
