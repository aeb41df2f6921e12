/*
 * Context-available callback that calls inject on its BaseTvActivity, so the activity's one-time
 * injection runs as soon as a context exists.
 */
package app.tv.channels;

import android.content.Context;

public class TvActivityFullScreenCallback implements contextaware.ContextAvailableListener {

    public final BaseTvActivity activity;
    public TvActivityFullScreenCallback(BaseTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
