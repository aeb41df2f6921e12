// Stand-in for Hilt's ActivityComponentManager: the activity component, built once from the activity-retained component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import components.ComponentManager;

public final class ActivityComponentManager implements ComponentManager {
    /** Implemented by the activity-retained component. */
    public interface ActivityComponentBuilderEntryPoint {
        ic.a_2 activityCBuilder();
    }

    private final Activity activity;
    private final ActivityRetainedComponentManager retainedComponentManager;
    private volatile Object component;
    private final Object componentLock = new Object();

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // Made anew for each activity in this stub, unlike Hilt, which keeps the retained
        // component in a ViewModel across configuration changes.
        this.retainedComponentManager = new ActivityRetainedComponentManager(activity);
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    Object retainedComponent = retainedComponentManager.generatedComponent();
                    component = ((ActivityComponentBuilderEntryPoint) retainedComponent).activityCBuilder().activity(activity).build();
                }
            }
        }
        return component;
    }
}
