package com.dalberio.livetv.ui.tv;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.d0_2;

import gd.a_2;

import collections.h_2;

/**
 * Passed with ViewModelStoreProvider to TvActivity's view-model lazy. The factory is read only
 * when requested.
 */
public final class ViewModelFactoryProvider extends h_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object e() {
        d0_2.b_2 factory = this.activity.v();
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);

        this.activity = activity;
    }
}
