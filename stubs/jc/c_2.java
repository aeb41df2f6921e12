// Stand-in for Hilt's DefaultViewModelFactories.InternalFactoryFactory: the view-model factory of an activity or fragment.
package jc;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class c_2 {
    private final Set<String> keySet;
    private final ic.e_2 viewModelComponentBuilder;

    public c_2(Application application, Set<String> keySet, ic.e_2 viewModelComponentBuilder) {
        this.keySet = keySet;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    /**
     * A factory that builds the view models named in the key set through a new view-model component
     * (its SavedStateHandle seeded with the default arguments) and hands every other class to the
     * delegate.
     */
    public ViewModelProvider.Factory getFactory(Object owner, Bundle defaultArgs, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (!keySet.contains(modelClass.getName())) {
                    return delegate.create(modelClass);
                }
                Map<String, Object> defaults = new HashMap<>();
                if (defaultArgs != null) {
                    for (String key : defaultArgs.keySet()) {
                        defaults.put(key, defaultArgs.get(key));
                    }
                }
                // Seeded from the default arguments only, unlike Hilt's factory, which also
                // restores the handle from the owner's saved state.
                SavedStateHandle handle = new SavedStateHandle(defaults);
                Object component = viewModelComponentBuilder.savedStateHandle(handle).build();
                Provider<ViewModel> provider = ((HiltViewModelFactory.ViewModelFactoriesEntryPoint) component).getHiltViewModelMap().get(modelClass.getName());
                if (provider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                            + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                }
                return (T) provider.get();
            }
        };
    }
}
