// Stand-in for the Dailymotion player SDK's single-value events, told apart by type, and its QualitiesAvailableEvent (values) (obfuscated p2).
package p2;

import java.util.List;

public class ValueEvent extends Event {
    public final String value;
    public final List<String> values;
    public final int type;

    public ValueEvent(String payload, String value, int type) {
        super(payload);
        this.value = value;
        this.values = null;
        this.type = type;
    }

    public ValueEvent(String payload, List<String> values) {
        super(payload);
        this.value = null;
        this.values = values;
        this.type = -1;
    }
}
