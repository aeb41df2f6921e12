// Stand-in for the Dailymotion player SDK's player ErrorEvent (obfuscated p2).
package p2;

public class ErrorDetailEvent extends Event {
    public final String code;
    public final String title;
    public final String message;

    public ErrorDetailEvent(String payload, String code, String title, String message) {
        super(payload);
        this.code = code;
        this.title = title;
        this.message = message;
    }
}
