package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Lives as long as one activity; builds that activity's component.
 */
public abstract class ActivityRetainedCComponent
    implements ActivityComponentManager.ActivityComponentBuilderEntryPoint {
  public abstract gc.a_2 getActivityRetainedLifecycle();
}
