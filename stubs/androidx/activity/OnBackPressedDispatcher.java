// Stand-in for androidx.activity.OnBackPressedDispatcher: back goes to the newest enabled callback of a started owner, else to the fallback.
package androidx.activity;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final List<LifecycleOwner> owners = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** The callback counts while owner is at least STARTED and is dropped when owner is destroyed. */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
        owners.add(owner);
        owner.getLifecycle().a((LifecycleEventObserver) state -> {
            if (state == Lifecycle.State.DESTROYED) {
                int index = callbacks.indexOf(callback);
                if (index >= 0) {
                    callbacks.remove(index);
                    owners.remove(index);
                }
            }
        });
    }

    /** onBackPressed. */
    public void b() {
        for (int index = callbacks.size() - 1; index >= 0; index--) {
            OnBackPressedCallback callback = callbacks.get(index);
            if (callback.a && owners.get(index).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                callback.a();
                return;
            }
        }
        fallback.run();
    }
}
