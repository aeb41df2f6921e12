package app.di;

import android.app.Application;

import com.dalberio.livetv.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import components.ComponentManager;

public abstract class BaseApplication extends Application implements ComponentManager {
    /**
     * The supplier builds the AppComponent with a kc.a_2 wrapping this application.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {

                @Override
                public Object get() {
                    return new AppComponent(new kc.a_2(BaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }


    /**
     * Injection runs before super.onCreate(). The casts require generatedComponent() to return an AppInjector and
     * this object to be an App; otherwise they throw ClassCastException.
     */
    @Override public void onCreate() {
        ((AppInjector) generatedComponent()).inject((App) this);
        super.onCreate();
    }


}
