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
        Activity host = fragment.getActivity();
        if (host == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        if (!(host instanceof ComponentManager)) {
            throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host.getClass());
        }
        Object activityComponent = ((ComponentManager) host).generatedComponent();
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
