// Stand-in for the OM SDK's AdSessionRegistry (obfuscated ta): the active sessions' tracked views.
package ta;

import java.util.ArrayList;
import java.util.Collection;

import ra.TrackedView;

public class SessionRegistry {
    public static SessionRegistry instance;

    private final Collection<TrackedView> trackedViews = new ArrayList<>();

    public Collection<TrackedView> getTrackedViews() {
        return trackedViews;
    }
}
