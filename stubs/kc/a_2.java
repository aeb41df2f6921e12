// Stand-in for Hilt's ApplicationContextModule: holds the application context the graph is built on.
package kc;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
