// Stand-in for Hilt's ApplicationContextModule_ProvideContextFactory: the module's context, never null.
package ob;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static Context a(kc.a_2 module) {
        Context context = module.a;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }
}
