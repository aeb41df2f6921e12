package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Built for each injected view model; its map gives the view model's provider by class name.
 */
public abstract class ViewModelCComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
