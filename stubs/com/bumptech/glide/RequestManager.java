// Stand-in for Glide's RequestManager (obfuscated members kept: t glide, u context, o setRequestOptions, j asBitmap, k asDrawable): starts request builders with its default options.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    protected final Glide t;
    protected final Context u;
    private RequestOptions requestOptions;

    /**
     * The lifecycle and tree node are ignored, so requests never pause, resume or clear with it,
     * unlike Glide.
     */
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        t = glide;
        u = context;
        o(glide.defaultRequestOptions);
    }

    public void o(RequestOptions options) {
        requestOptions = (RequestOptions) options.c_5().b();
    }

    public RequestOptions getDefaultRequestOptions() {
        return requestOptions;
    }

    public RequestBuilder<Bitmap> j() {
        return (RequestBuilder<Bitmap>) as(Bitmap.class).d(Bitmap.class);
    }

    public RequestBuilder<Drawable> k() {
        return as(Drawable.class);
    }

    public <R> RequestBuilder<R> as(Class<R> resourceClass) {
        return new RequestBuilder<>(t, this, resourceClass, u);
    }

    public RequestBuilder<Drawable> load(String string) {
        return k().load(string);
    }
}
