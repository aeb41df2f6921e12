package app.tv.channels;

import android.content.Context;

public class TvActivityFullScreenCallback implements c.b_2 {

    public final BaseTvActivity activity;
    public TvActivityFullScreenCallback(BaseTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        activity.inject();
    }
}
