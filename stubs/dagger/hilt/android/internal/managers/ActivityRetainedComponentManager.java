// Stand-in for Hilt's ActivityRetainedComponentManager: the activity-retained component of one activity, built from the application component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import components.ComponentManager;

public final class ActivityRetainedComponentManager implements ComponentManager {
    /** Implemented by the application component. */
    public interface ActivityRetainedComponentBuilderEntryPoint {
        ic.b_2 retainedComponentBuilder();
    }

    /** The retained lifecycle the activity-retained component hands out. */
    public static final class Lifecycle implements gc.a_2 {
    }

    private final Activity activity;
    private volatile Object component;
    private final Object componentLock = new Object();

    public ActivityRetainedComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    Object applicationComponent = ((ComponentManager) activity.getApplication()).generatedComponent();
                    component = ((ActivityRetainedComponentBuilderEntryPoint) applicationComponent).retainedComponentBuilder().build();
                }
            }
        }
        return component;
    }
}
