// Stand-in for the continuation that Firebase's FirebaseRemoteConfig.setDefaultsAsync puts after
// the defaults cache (a lambda in the library): ends in an empty task.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SetDefaultsContinuation implements SuccessContinuation<Object, Void> {
    public static final SetDefaultsContinuation INSTANCE = new SetDefaultsContinuation();

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
