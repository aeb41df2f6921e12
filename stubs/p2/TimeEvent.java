// Stand-in for the Dailymotion player SDK's TimeUpdateEvent (obfuscated p2).
package p2;

public class TimeEvent extends Event {
    public final String time;

    public TimeEvent(String payload, String time) {
        super(payload);
        this.time = time;
    }
}
