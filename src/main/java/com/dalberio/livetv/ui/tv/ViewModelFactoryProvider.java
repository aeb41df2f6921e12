/*
 * Zero-argument function that hands the activity's default ViewModelProvider.Factory to the
 * ViewModelLazy in TvActivity, which calls it only when the view model is first created.
 */
package com.dalberio.livetv.ui.tv;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);

        this.activity = activity;
    }
}
