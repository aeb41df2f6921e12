/*
 * Nearly every override forwards to the same method on the parent RequestBuilder and casts the
 * result, so a chain of option calls never drops back to the parent type. AppRequestManager.as is
 * where these builders are created. load and E both route through G, and clone routes through c_5.
 * Each cast succeeds only if the parent returns an AppRequestBuilder; otherwise that call throws
 * ClassCastException.
 */
package app.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained calls return {@link AppRequestBuilder} instead of the plain
 * {@link RequestBuilder}.
 *
 * @param <TranscodeType> The type of resource to be decoded by this class.
 */

public class AppRequestBuilder<TranscodeType> extends RequestBuilder {


    @Override
    public Object clone() {
        // clone() forwards to the c_5 override, so a copy made either way goes through the same
        // cast.
        return c_5();
    }

    @Override
    public AppRequestBuilder<TranscodeType> c_5() {
        return (AppRequestBuilder) super.c_5();
    }

    public AppRequestBuilder(Glide glide, RequestManager requestManager,
                             Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public RequestBuilder E(Object model) {
        // E and load both forward to G, so loading an Object and loading a String take the same
        // path.
        return (AppRequestBuilder) G(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (AppRequestBuilder) G(string);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions requestOptions) {
        // a forwards to super.y_3 rather than super.a, which matches the y_3 override at the end
        // of the class.
        return (AppRequestBuilder) super.y_3(requestOptions);
    }

    @Override
    public BaseRequestOptions d(Class resourceClass) {
        return (AppRequestBuilder) super.d(resourceClass);
    }

    @Override
    public BaseRequestOptions e(DiskCacheStrategy value) {
        return (AppRequestBuilder) super.e(value);
    }

    @Override
    public BaseRequestOptions f(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public BaseRequestOptions h() {
        // Unlike the other overrides, h sets M directly and returns this without calling super.h.
        M = true;
        return this;
    }

    @Override
    public BaseRequestOptions i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public BaseRequestOptions j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public BaseRequestOptions l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public BaseRequestOptions n(int width, int height) {
        return (AppRequestBuilder) super.n(width, height);
    }

    @Override
    public BaseRequestOptions o(Priority priority) {
        return (AppRequestBuilder) super.o(priority);
    }

    @Override
    public BaseRequestOptions q(Option option, Object value) {
        return (AppRequestBuilder) super.q(option, value);
    }

    @Override
    public BaseRequestOptions r(Key value) {
        return (AppRequestBuilder) super.r(value);
    }

    @Override
    public BaseRequestOptions s(boolean flag) {
        return (AppRequestBuilder) super.s(flag);
    }

    @Override
    public BaseRequestOptions w(boolean flag) {
        return (AppRequestBuilder) super.w(flag);
    }

    @Override
    public RequestBuilder x(RequestListener requestListener) {
        // The cast here and in y_3 applies to methods that return RequestBuilder, so listener and
        // option merging stay in the subtype too.
        return (AppRequestBuilder) super.x(requestListener);
    }

    @Override
    public RequestBuilder y_3(BaseRequestOptions requestOptions) {
        return (AppRequestBuilder) super.y_3(requestOptions);
    }
}
