// Stand-in for the job that Firebase's FirebaseRemoteConfig.setConfigSettingsAsync runs on the
// executor (a lambda in the library): the settings are accepted; nothing reads them.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsCallable implements Callable<Void> {
    public SetConfigSettingsCallable(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
