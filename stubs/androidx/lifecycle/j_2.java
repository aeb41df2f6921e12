// Stand-in for androidx.lifecycle's Lifecycle (obfuscated j_2): an owner's current state and its observers.
package androidx.lifecycle;

public abstract class j_2 {

    /** Adds an observer; a {@link LifecycleEventObserver} hears the current state at once and every change. */
    public abstract void a(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract c_2 getCurrentState();

    /** Lifecycle.State. */
    public enum c_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(c_2 state) {
            return compareTo(state) >= 0;
        }
    }
}
