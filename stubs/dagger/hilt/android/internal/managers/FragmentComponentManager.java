// Stand-in for Hilt's FragmentComponentManager: the fragment component, built once from the host activity's component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import components.ComponentManager;

public final class FragmentComponentManager implements ComponentManager {
    /** Implemented by the activity component. */
    public interface FragmentComponentBuilderEntryPoint {
        ic.c_2 fragmentCBuilder();
    }

    private final Fragment fragment;
    private volatile Object component;
    private final Object componentLock = new Object();

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Object activityComponent = ((ComponentManager) fragment.getActivity()).generatedComponent();
        return ((FragmentComponentBuilderEntryPoint) activityComponent).fragmentCBuilder().fragment(fragment).build();
    }

    /** Unwraps context wrappers down to the activity, or to the first context that is no wrapper. */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
