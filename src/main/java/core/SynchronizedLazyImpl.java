/*
 * Computes a value on the first getValue call and returns the same value afterwards. It uses
 * double-checked locking on a volatile field that starts as a sentinel. Once the value is
 * computed, the initializer reference is dropped so the function can be garbage-collected.
 * toString reports the uninitialized state without forcing the computation.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        T value = (T) this.value;
        // Fast path: once a value is stored, it is returned without taking the lock.
        if (value != UninitializedValue.INSTANCE) return value;

        synchronized (lock) {
            // Re-read under the lock, because another thread may have finished initializing while
            // this one waited.
            value = (T) this.value;
            if (value == UninitializedValue.INSTANCE) {
                Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                value = initializer.invoke();
                this.value = value;
                // The initializer is cleared only after the value is stored, so the sentinel check
                // keeps it from being invoked again.
                this.initializer = null;
            }
        }
        return value;
    }

    @Override
    public String toString() {
        return (value != UninitializedValue.INSTANCE)
                ? String.valueOf(getValue())
                : "Lazy value not initialized yet.";
    }

    // The given lock, or the instance itself when it is null, serves as the lock; mode is unused.
    public SynchronizedLazyImpl(Function0<? extends T> init, Object lock, int mode) {

        this.initializer = init;
        this.value = UninitializedValue.INSTANCE;
        this.lock = lock == null ? this : lock;
    }
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

}
