// Stand-in for androidx.lifecycle.Lifecycle: an owner's current state and its observers.
package androidx.lifecycle;

public abstract class Lifecycle {

    /** Adds an observer; a {@link LifecycleEventObserver} hears the current state at once and every change. */
    public abstract void a(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract State getCurrentState();

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
