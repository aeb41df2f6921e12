// Stand-in for Hilt's ServiceComponentManager: the service component, built once from the application component.
package dagger.hilt.android.internal.managers;

import android.app.Service;

import components.ComponentManager;

public final class ServiceComponentManager implements ComponentManager {
    /** Implemented by the application component. */
    public interface ServiceComponentBuilderEntryPoint {
        ic.d_2 serviceComponentBuilder();
    }

    private final Service service;
    private Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            Object applicationComponent = ((ComponentManager) service.getApplication()).generatedComponent();
            component = ((ServiceComponentBuilderEntryPoint) applicationComponent).serviceComponentBuilder().service(service).build();
        }
        return component;
    }
}
