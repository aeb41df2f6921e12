package playback;

import androidx.media.MediaBrowserServiceCompat;

import com.dalberio.livetv.service.RadioService;

import app.di.ServiceCComponent;
import components.ComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Base of RadioService: injects it in onCreate, before the media browser service starts.
 */
public abstract class BaseMediaService extends MediaBrowserServiceCompat implements ComponentManager {
  public volatile ServiceComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void inject() {
    // One-shot; a subclass that is not a RadioService fails the cast.
    if (!injected) {
      injected = true;
      ((ServiceCComponent) generatedComponent()).injectRadioService((RadioService) this);
    }
  }
}
