// Stand-in for the OM SDK's settings observer: a ContentObserver holding its context, volume settings and manager.
package qa;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

public final class b_2 extends ContentObserver {
    public final Context context;
    public final ge.v_2 settings;
    public final ta.g_2 manager;

    public b_2(Handler handler, Context context, ge.v_2 settings, ta.g_2 manager) {
        super(handler);
        this.context = context;
        this.settings = settings;
        this.manager = manager;
    }
}
