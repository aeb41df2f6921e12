// Stand-in for androidx.lifecycle.SavedStateHandle: the handle a view-model component is built with (seeded from default arguments; no view model reads it).
package androidx.lifecycle;

import java.util.Map;

public final class SavedStateHandle {
    public SavedStateHandle(Map<String, Object> initialState) {
    }
}
