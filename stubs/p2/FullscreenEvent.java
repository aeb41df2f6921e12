// Stand-in for the Dailymotion player SDK's FullScreenChangeEvent (obfuscated p2).
package p2;

public class FullscreenEvent extends Event {
    public final boolean fullscreen;

    public FullscreenEvent(String payload, boolean fullscreen) {
        super(payload);
        this.fullscreen = fullscreen;
    }
}
