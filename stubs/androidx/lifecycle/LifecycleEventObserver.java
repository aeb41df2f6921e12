// Stand-in for androidx.lifecycle.LifecycleEventObserver: an observer told each new state of its owner.
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(j_2.c_2 state);
}
