/*
 * Bridges the context-available event to injection: when a context becomes available, it calls
 * inject() on the RadioActivityBase it was built with.
 */
package app.radio;

import android.content.Context;

import contextaware.ContextAvailableListener;

public class ActivityInjectionCallback implements ContextAvailableListener {

    public final RadioActivityBase activity;

    public ActivityInjectionCallback(RadioActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }

}
