// Stand-in for the Dailymotion player SDK's AdEndEvent (obfuscated p2).
package p2;

public class ErrorEvent extends Event {
    public final String reason;
    public final String error;

    public ErrorEvent(String payload, String reason, String error) {
        super(payload);
        this.reason = reason;
        this.error = error;
    }
}
