// Stand-in for Hilt's ApplicationComponentManager: builds the application component once, from its supplier.
package dagger.hilt.android.internal.managers;

import components.ComponentManager;

public final class ApplicationComponentManager implements ComponentManager {
    private volatile Object component;
    private final Object componentLock = new Object();
    private final ComponentSupplier componentCreator;

    public ApplicationComponentManager(ComponentSupplier componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = componentCreator.get();
                }
            }
        }
        return component;
    }
}
