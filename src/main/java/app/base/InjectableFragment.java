/*
 * Wraps the fragment's context in a Hilt FragmentContextWrapper and injects the concrete
 * BaseFragment once on attach. Both onAttach overloads build the wrapper before injecting.
 * getContext and the layout inflater hand out the wrapped context, so callers and inflated views
 * see the fragment's component. The component manager is created lazily with double-checked
 * locking, and the ViewModel factory receives the fragment's arguments.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import util.InjectionUtils;
import viewmodel.FragmentEntryPoint;

public abstract class InjectableFragment extends Fragment implements ComponentManager {
  public ContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On a repeat attach, the existing wrapper must resolve to this same activity; attaching to a
    // different one fails this check with the given message.
    InjectionUtils.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // The wrapper exists before injection, so getContext() returns the wrapped context during
    // inject().
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrap the inflater so inflated views see the fragment's component context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    return InjectionUtils.getEntryPoint(this, FragmentEntryPoint.class).getHiltInternalFactoryFactory().getFactory(
        this, getArguments(), delegateFactory);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() to avoid recursing into the overridden getContext; the wrapper is
      // built once and reused on later attaches.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Before the first attach, with no wrapper yet, this returns null; otherwise it always returns
    // the wrapper.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    // The flag makes repeat calls no-ops; the cast requires the concrete class to extend
    // BaseFragment.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectBaseFragment((BaseFragment) this);
    }
  }
}
