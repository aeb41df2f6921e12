// Stand-in for the Dailymotion player SDK's ControlChangeEvent (obfuscated p2).
package p2;

public class ControlsEvent extends Event {
    public final boolean controls;

    public ControlsEvent(String payload, boolean controls) {
        super(payload);
        this.controls = controls;
    }
}
