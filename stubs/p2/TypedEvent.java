// Stand-in for the Dailymotion player SDK's payload-only events, told apart by type (obfuscated p2).
package p2;

public class TypedEvent extends Event {
    public final int type;

    public TypedEvent(String payload, int type) {
        super(payload);
        this.type = type;
    }
}
