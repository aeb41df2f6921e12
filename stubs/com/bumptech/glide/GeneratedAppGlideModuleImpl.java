// Stand-in for the class Glide's annotation processor generates for the app: wraps LiveTvGlideModule, and its factory builds AppRequestManager.
package com.bumptech.glide;

import android.content.Context;

import app.di.AppRequestManager;
import com.dalberio.livetv.LiveTvGlideModule;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final LiveTvGlideModule appGlideModule = new LiveTvGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
