// Stand-in for androidx.activity.ComponentActivity: an Activity with a lifecycle (v), view models, context-available listeners and a back dispatcher (z_3).
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.p_2;

import java.util.ArrayList;
import java.util.List;

import contextaware.ContextAvailableListener;

public class ComponentActivity extends Activity implements LifecycleOwner {
    public final p_2 v = new p_2();
    public final OnBackPressedDispatcher z_3 = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final List<ContextAvailableListener> contextListeners = new ArrayList<>();
    private ViewModelStore viewModelStore;

    public final void addOnContextAvailableListener(ContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    @Override
    public Lifecycle getLifecycle() {
        return v;
    }

    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The library's default is a SavedStateViewModelFactory, which can also build
        // AndroidViewModel and SavedStateHandle models.
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (ContextAvailableListener listener : new ArrayList<>(contextListeners)) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        v.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        v.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        v.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        v.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        v.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        v.setCurrentState(Lifecycle.State.DESTROYED);
        // This clears on every destroy; the library keeps the store across configuration changes
        // and clears it only when isChangingConfigurations() is false.
        if (viewModelStore != null) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        z_3.b();
    }
}
