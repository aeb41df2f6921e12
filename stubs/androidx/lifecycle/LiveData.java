// Stand-in for androidx.lifecycle.LiveData: keeps the latest value and hands it, on the main thread, to observers whose owner is at least STARTED.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final Map<Observer<? super T>, OwnerObserver> observers = new LinkedHashMap<>();
    private final Object pendingLock = new Object();
    private Object data = NOT_SET;
    private Object pending = NOT_SET;
    private int version;

    /**
     * Unlike AndroidX, there is no main-thread check, an owner already DESTROYED is not skipped,
     * and observing the same observer again replaces its entry instead of throwing for a different
     * owner.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        OwnerObserver wrapper = new OwnerObserver(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().a(wrapper);
    }

    /** observe. */
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void removeObserver(Observer<? super T> observer) {
        OwnerObserver wrapper = observers.remove(observer);
        if (wrapper != null) {
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
    }

    /**
     * No main-thread check here either, while AndroidX setValue throws when called off the main
     * thread.
     */
    public void setValue(T value) {
        version++;
        data = value;
        for (OwnerObserver wrapper : new ArrayList<>(observers.values())) {
            wrapper.deliver();
        }
    }

    /** setValue. */
    public void i(T value) {
        setValue(value);
    }

    /** Sets the value from any thread through the main looper; only the last of several posts is set. */
    public void postValue(T value) {
        boolean post;
        synchronized (pendingLock) {
            post = pending == NOT_SET;
            pending = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(this::setPending);
        }
    }

    @SuppressWarnings("unchecked")
    private void setPending() {
        Object value;
        synchronized (pendingLock) {
            value = pending;
            pending = NOT_SET;
        }
        setValue((T) value);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    private final class OwnerObserver implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion = -1;

        OwnerObserver(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                deliver();
            }
        }

        @SuppressWarnings("unchecked")
        void deliver() {
            if (data == NOT_SET || lastVersion >= version
                    || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            lastVersion = version;
            observer.onChanged((T) data);
        }
    }
}
