package com.dalberio.livetv;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the default request options used by Glide.
 */
public final class LiveTvGlideModule extends AppGlideModule {
    /**
     * Caches images on disk and invalidates them once a day through the request signature.
     * @param context
     * @param builder
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The signature changes once per day, since 86400000 ms is one day. For example, millis
        // 172800000 through 259199999 all give key 2. Cached entries stored under an older key
        // stop matching, so images refetch daily.
        BaseRequestOptions<?> u = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(new ObjectKey(System.currentTimeMillis()/86400000))
                ;
        Intrinsics.checkNotNullExpressionValue(u, "RequestOptions().diskCac…          )\n            )");
        RequestOptions requestOptions = (RequestOptions) u;

        builder.setDefaultRequestOptions(requestOptions);
    }
}
