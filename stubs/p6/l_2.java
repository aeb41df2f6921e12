// Stand-in for Play services' Tasks (obfuscated p6.l_2): tasks run on an executor or already done.
package p6;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    /** Tasks.call: runs the callable on the executor; the task gets its result or exception. */
    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(value);
        });
        return task;
    }

    /** Tasks.forResult: a task already done with the value. */
    public static <T> Task<T> e(T value) {
        Task<T> task = new Task<>();
        task.setResult(value);
        return task;
    }
}
