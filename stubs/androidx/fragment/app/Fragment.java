// Stand-in for androidx.fragment.app.Fragment: attached to a FragmentActivity, it creates its view into its container and follows the host's lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.p_2;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    private final p_2 lifecycleRegistry = new p_2();
    private int fragmentState = INITIALIZING;
    private FragmentActivity hostActivity;
    private Bundle fragmentArguments;
    private ViewModelStore viewModelStore;
    int containerId;
    private ViewGroup container;
    private View fragmentView;

    public Fragment() {
    }

    public void onAttach(Context context) {
        onAttach((Activity) hostActivity);
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return hostActivity.getLayoutInflater().cloneInContext(hostActivity);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public Context getContext() {
        return hostActivity;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity getActivity() {
        return hostActivity;
    }

    public final FragmentActivity requireActivity() {
        if (hostActivity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return hostActivity;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final Bundle getArguments() {
        return fragmentArguments;
    }

    public void setArguments(Bundle args) {
        fragmentArguments = args;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    /** Runs the lifecycle steps, one by one, from the current state to target. */
    final void moveToState(FragmentActivity host, int target) {
        while (fragmentState < target) {
            switch (fragmentState) {
                case INITIALIZING:
                    hostActivity = host;
                    onAttach((Context) host);
                    // Saved state is always null here; the library hands over the restored Bundle
                    // when the fragment is recreated.
                    onCreate(null);
                    lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
                    break;
                case CREATED:
                    container = host.findViewById(containerId);
                    // onViewCreated is never called after this, unlike the library, which calls it
                    // with the new view.
                    fragmentView = onCreateView(onGetLayoutInflater(null), container, null);
                    // A missing container leaves the view unattached without error; the library
                    // throws IllegalArgumentException when a set container id finds no view.
                    if (fragmentView != null && container != null) {
                        container.addView(fragmentView);
                    }
                    break;
                case VIEW_CREATED:
                    onStart();
                    lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
                    break;
                default:
                    onResume();
                    lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
                    break;
            }
            fragmentState++;
        }
        while (fragmentState > target) {
            switch (fragmentState) {
                case RESUMED:
                    // No onPause callback runs here, unlike the library, which calls onPause when
                    // leaving RESUMED.
                    lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
                    break;
                case STARTED:
                    lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
                    onStop();
                    break;
                case VIEW_CREATED:
                    if (fragmentView != null && container != null) {
                        container.removeView(fragmentView);
                    }
                    onDestroyView();
                    fragmentView = null;
                    container = null;
                    break;
                default:
                    // No onDestroy or onDetach callback runs; the library calls both before the
                    // host reference is dropped.
                    lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
                    if (viewModelStore != null) {
                        viewModelStore.clear();
                    }
                    hostActivity = null;
                    break;
            }
            fragmentState--;
        }
    }
}
