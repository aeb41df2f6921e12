package app.di;

import com.dalberio.livetv.App;

/**
 * BaseApplication.onCreate casts the application component to this type to inject the App.
 */
public interface AppInjector {
  void inject(App app);
}
