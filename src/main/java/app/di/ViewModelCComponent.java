package app.di;

/**
 * Built for each injected view model; its map gives the view model's provider by class name.
 */
public abstract class ViewModelCComponent implements jc.c_2.ViewModelFactoriesEntryPoint {
}
