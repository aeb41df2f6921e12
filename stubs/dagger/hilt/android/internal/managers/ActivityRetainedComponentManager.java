// Stand-in for Hilt's ActivityRetainedComponentManager: the activity-retained component of one activity, built from the application component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.app.Application;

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
                    Application application = activity.getApplication();
                    if (!(application instanceof ComponentManager)) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                                + "Did you forget to specify your Application's class name in your manifest's "
                                + "<application />'s android:name attribute? Found: " + (application == null ? null : application.getClass()));
                    }
                    Object applicationComponent = ((ComponentManager) application).generatedComponent();
                    component = ((ActivityRetainedComponentBuilderEntryPoint) applicationComponent).retainedComponentBuilder().build();
                }
            }
        }
        return component;
    }
}
