// Stand-in for Hilt's HiltViewModelFactory: only its ViewModelFactoriesEntryPoint, the view-model component's providers.
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory {
    private HiltViewModelFactory() {
    }

    /** Implemented by the view-model component: the providers of the injected view models, by class name. */
    public interface ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> getHiltViewModelMap();
    }
}
