package com.dalberio.livetv.ui.tv;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.e0_2;

import gd.a_2;

import collections.h_2;

/**
 * Passed to TvActivity's view-model lazy. The activity's store is read only when the view model is
 * first requested.
 */
public final class ViewModelStoreProvider extends h_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object e() {
        e0_2 store = this.activity.q();
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
