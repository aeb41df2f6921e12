// Stand-in for androidx.lifecycle's LifecycleRegistry (obfuscated p_2): holds the state in b and tells observers of each change.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class p_2 extends Lifecycle {
    public Lifecycle.State b = Lifecycle.State.INITIALIZED;
    private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    @Override
    public void a(LifecycleObserver observer) {
        if (observers.addIfAbsent(observer)) {
            tell(observer);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return b;
    }

    /**
     * Observers get one call with the new state here, while AndroidX LifecycleRegistry sends each
     * event in between, in order.
     */
    public void setCurrentState(Lifecycle.State state) {
        if (b == state) {
            return;
        }
        b = state;
        for (LifecycleObserver observer : observers) {
            if (observers.contains(observer)) {
                tell(observer);
            }
        }
        if (state == Lifecycle.State.DESTROYED) {
            observers.clear();
        }
    }

    private void tell(LifecycleObserver observer) {
        if (observer instanceof LifecycleEventObserver && b != Lifecycle.State.INITIALIZED) {
            ((LifecycleEventObserver) observer).onStateChanged(b);
        }
    }
}
