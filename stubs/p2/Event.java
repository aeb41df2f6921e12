// Stand-in for the Dailymotion player SDK's PlayerEvent (obfuscated p2): base of the player's events, keeping the raw payload.
package p2;

public class Event {
    public final String payload;

    public Event(String payload) {
        this.payload = payload;
    }
}
