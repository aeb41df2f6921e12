// Stand-in for the Dailymotion player SDK's FullScreenToggleRequestedEvent (obfuscated p2.o_2).
package p2;

public class o_2 extends Event {
    public o_2(String payload) {
        super(payload);
    }
}
