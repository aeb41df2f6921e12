// Stand-in for Firebase's setDefaults continuation (obfuscated h9.b0_2): ends in an empty task.
package h9;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class b0_2 implements SuccessContinuation<Object, Void> {
    public static final b0_2 u = new b0_2();

    @Override
    public Task<Void> then(Object result) {
        return p6.l_2.e(null);
    }
}
