/*
 * Injects the concrete BaseActivity once through a lazily created Hilt activity component. The
 * constructor registers an InjectOnContextListener, so inject() runs when the context becomes
 * available. The default ViewModel factory is routed through the Hilt entry point.
 */
package app.base;

import androidx.lifecycle.ViewModelProvider;

import compat.CompatActivity;
import components.ComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import util.InjectionUtils;
import viewmodel.ActivityEntryPoint;

public abstract class InjectableActivity extends CompatActivity implements ComponentManager {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public InjectableActivity() {
    addOnContextAvailableListener(new InjectOnContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field and the second check inside the lock ensure only one manager is created,
    // even when several threads call this at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    // Passes the intent's extras to the factory, or null when the activity has no intent.
    return InjectionUtils.getEntryPoint(this, ActivityEntryPoint.class).getHiltInternalFactoryFactory().getFactory(
        this,
        getIntent() != null ? getIntent().getExtras() : null,
        delegateFactory);
  }

  public void inject() {
    // The flag makes repeat calls no-ops; the cast requires the concrete class to extend
    // BaseActivity.
    if (!injected) {
      injected = true;
      ((ActivityInjector) generatedComponent()).injectBaseActivity(((BaseActivity) this));
    }
  }
}
