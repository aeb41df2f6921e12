// Stand-in for Firebase's setConfigSettings job (obfuscated g9.m_2): stores the settings on the config.
package g9;

import java.util.concurrent.Callable;

import z9.b_2;
import z9.g_2;

public final class m_2 implements Callable<Void> {
    private final b_2 remoteConfig;
    private final g_2 settings;

    public m_2(b_2 remoteConfig, g_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
