// Stand-in for Glide's RequestBuilder (obfuscated members kept: c_5 clone, E load(Object), G loadGeneric, x listener, y_3 apply, C into(target, listener, options, executor)): loads http(s) or file bytes on Glide's worker, decodes them with BitmapFactory and hands the result over.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.image.target.ImageTarget;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private final Glide glide;
    private final Class<TranscodeType> transcodeClass;
    private final Context context;
    private Object model;
    private RequestListener listener;

    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.transcodeClass = transcodeClass;
        this.context = context;
        y_3(requestManager.getDefaultRequestOptions());
    }

    @Override
    public RequestBuilder<TranscodeType> c_5() {
        return (RequestBuilder<TranscodeType>) super.c_5();
    }

    public RequestBuilder<TranscodeType> y_3(BaseRequestOptions options) {
        return (RequestBuilder<TranscodeType>) super.a(options);
    }

    public RequestBuilder<TranscodeType> x(RequestListener requestListener) {
        if (isAutoCloneEnabled()) return c_5().x(requestListener);
        listener = requestListener;
        return this;
    }

    public RequestBuilder<TranscodeType> E(Object model) {
        return G(model);
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return G(string);
    }

    protected RequestBuilder<TranscodeType> G(Object model) {
        if (isAutoCloneEnabled()) return c_5().G(model);
        this.model = model;
        return this;
    }

    // Returns nothing and applies no scale-type transformation, unlike Glide, whose
    // into(ImageView) returns the view target and fits the image to the view's scale type.
    public void into(ImageView view) {
        start(new Handler(Looper.getMainLooper())::post, listener, resource -> {
            if (resource instanceof Bitmap) view.setImageBitmap((Bitmap) resource);
            else view.setImageDrawable((Drawable) resource);
        });
    }

    // The options argument is ignored here, unlike Glide, which builds the request from it.
    public <Y extends ImageTarget> Y C(Y target, RequestListener listener, BaseRequestOptions<?> options, Executor executor) {
        start(executor, listener, resource -> target.onResourceReady(resource, null));
        return target;
    }

    // Each load fetches and decodes anew at full size, with no cache and no downsampling, unlike
    // Glide.
    private void start(Executor callbackExecutor, RequestListener listener, Consumer<Object> onReady) {
        Object model = this.model;
        glide.sourceExecutor.execute(() -> {
            try {
                Object resource = decode(fetch(model));
                callbackExecutor.execute(() -> {
                    // The target is still updated after the listener, whereas Glide skips it when
                    // onResourceReady returns true.
                    if (listener != null) listener.onResourceReady(resource, model);
                    onReady.accept(resource);
                });
            } catch (IOException | RuntimeException e) {
                callbackExecutor.execute(() -> {
                    if (listener != null) listener.onLoadFailed(e, model);
                });
            }
        });
    }

    private static byte[] fetch(Object model) throws IOException {
        if (model == null) throw new IOException("Received null model");
        String s = model.toString();
        if (s.startsWith("http://") || s.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(s).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code >= 400) throw new IOException("HTTP " + code + " for " + s);
                try (InputStream in = connection.getInputStream()) {
                    return in.readAllBytes();
                }
            } finally {
                connection.disconnect();
            }
        }
        return Files.readAllBytes(new File(s).toPath());
    }

    private Object decode(byte[] bytes) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) throw new IOException("Cannot decode " + model);
        return transcodeClass == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
    }
}
