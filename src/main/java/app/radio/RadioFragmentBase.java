/*
 * Supplies Hilt's fragment context wrapper in place of the host context and triggers injection
 * once the fragment is attached. The wrapper is created lazily from the attached context and
 * cached in contextWrapper2, and getContext returns it. The layout inflater is rewrapped on each
 * request so inflated views see the fragment component. Both onAttach variants call super first,
 * so a context exists before the wrapper is built, and then inject. The injected3 flag keeps
 * repeated attach calls from injecting twice.
 */
package app.radio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;
import util.InjectionUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class RadioFragmentBase extends BaseFragment {
    public ContextWrapper contextWrapper2;
    public boolean injected3 = false;

    /**
     * Builds the wrapper only once. It must run after super.onAttach, while super.getContext()
     * returns the host context.
     */
    private void ensureContextWrapper() {
        if (contextWrapper2 == null) {
            Context context = super.getContext();
            contextWrapper2 = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call rather than reusing contextWrapper2.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = contextWrapper2;
        // Passes on the first attach, when no wrapper exists yet. On a later attach it requires
        // the same activity, because the cached wrapper still points at the old one.
        InjectionUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    // Hands out the Hilt wrapper instead of the plain host context
    @Override
    public Context getContext() {
        // Returns null before the first attach. Once a wrapper exists, it is returned even if the
        // plain context is gone.
        if (super.getContext() == null && contextWrapper2 == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper2;
    }

    @Override
    public void inject() {
        if (!injected3) {
            injected3 = true;
            ((PlayScreenListener) generatedComponent()).injectPlayScreenFragment((PlayScreenFragment) this);
        }
    }
}
