/*
 * Runs the activity's one-time injection as soon as its context becomes available;
 * InjectableActivity registers it from its constructor.
 */
package app.base;

import android.content.Context;

import contextaware.ContextAvailableListener;

public class InjectOnContextListener implements ContextAvailableListener {
  public final InjectableActivity activity;

  public InjectOnContextListener(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
