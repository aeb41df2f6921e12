// Stand-in for Firebase's RemoteConfigComponent (obfuscated z9.i_2): holds the default remote config.
package z9;

import android.content.Context;

public final class i_2 {
    private final Context context;
    private b_2 defaultConfig;

    public i_2(Context context) {
        this.context = context;
    }

    /** getDefault: the one default remote config, made on first use. */
    public synchronized b_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new b_2(context);
        }
        return defaultConfig;
    }
}
