// Stand-in for Play services' Task: completes once, with a result or an exception, and tells
// its listeners on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Play services, this Task has no getResult, isComplete or isSuccessful. It is completed
 * through its own public setResult and setException rather than through a TaskCompletionSource.
 */
public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        if (exception == null) {
            post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        if (exception != null) {
            post(() -> listener.onFailure(exception));
        }
        return this;
    }

    /** The next task comes from the continuation once this one succeeds. */
    public <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation) {
        Task<R> next = new Task<>();
        addOnSuccessListener(value -> {
            try {
                continuation.then(value).addOnSuccessListener(next::setResult).addOnFailureListener(next::setException);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        addOnFailureListener(next::setException);
        return next;
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<OnSuccessListener<? super T>> successes;
        List<OnFailureListener> failures;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            successes = new ArrayList<>(successListeners);
            failures = new ArrayList<>(failureListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        if (e == null) {
            for (OnSuccessListener<? super T> listener : successes) {
                post(() -> listener.onSuccess(value));
            }
        } else {
            for (OnFailureListener listener : failures) {
                post(() -> listener.onFailure(e));
            }
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
