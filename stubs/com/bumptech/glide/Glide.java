// Stand-in for Glide: one instance per application, built from the generated app module (found by reflection, as Glide does); loads run on a worker thread.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Constructor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static volatile Glide glide;

    final Context context;
    final RequestOptions defaultRequestOptions;
    final ExecutorService sourceExecutor = Executors.newCachedThreadPool();
    private final RequestManager requestManager;

    private Glide(Context context, GlideBuilder builder, GeneratedAppGlideModule.RequestManagerFactory factory) {
        this.context = context;
        defaultRequestOptions = (RequestOptions) builder.defaultRequestOptions.h();
        requestManager = factory.build(this, new Lifecycle() {}, new RequestManagerTreeNode() {}, context);
    }

    /**
     * Every context gets the one application-wide manager here, while Glide gives an activity or
     * fragment a manager tied to its lifecycle.
     */
    public static RequestManager with(Context context) {
        Context appContext = context.getApplicationContext();
        synchronized (Glide.class) {
            // A new application context rebuilds Glide here, while Glide keeps its first instance.
            if (glide == null || glide.context != appContext) {
                glide = build(appContext);
            }
            return glide.requestManager;
        }
    }

    private static Glide build(Context appContext) {
        GlideBuilder builder = new GlideBuilder();
        GeneratedAppGlideModule module;
        try {
            Constructor<?> constructor = Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl").getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            module = (GeneratedAppGlideModule) constructor.newInstance(appContext);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("GeneratedAppGlideModuleImpl is implemented incorrectly", e);
        }
        module.applyOptions(appContext, builder);
        return new Glide(appContext, builder, module.getRequestManagerFactory());
    }
}
