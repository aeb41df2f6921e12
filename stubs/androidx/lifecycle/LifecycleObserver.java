// Stand-in for androidx.lifecycle.LifecycleObserver: the type a lifecycle accepts as an observer.
package androidx.lifecycle;

public interface LifecycleObserver {
}
