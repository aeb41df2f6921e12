// Stand-in for androidx.lifecycle.LifecycleEventObserver: an observer told each new state of its owner.
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(Lifecycle.State state);
}
