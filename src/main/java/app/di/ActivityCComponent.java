package app.di;

import com.dalberio.livetv.ui.main.MainActivity;
import com.dalberio.livetv.ui.splash.SplashActivity;

import app.base.ActivityInjector;
import app.radio.RadioActivityInjector;
import app.tv.channels.ActivityFullScreenHandler;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import viewmodel.ActivityEntryPoint;

/**
 * One activity's component: injects the activity, gives its view-model factory and builds its
 * fragments' components.
 */
public abstract class ActivityCComponent implements ActivityInjector, RadioActivityInjector,
    ActivityFullScreenHandler, ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {
  public abstract void injectMainActivity(MainActivity activity);

  public abstract void injectSplashActivity(SplashActivity activity);
}
