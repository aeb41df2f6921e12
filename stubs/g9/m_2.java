// Stand-in for Firebase's setConfigSettings job (obfuscated g9.m_2): the settings are accepted; nothing reads them.
package g9;

import java.util.concurrent.Callable;

import z9.b_2;
import z9.g_2;

public final class m_2 implements Callable<Void> {
    public m_2(b_2 remoteConfig, g_2 settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
