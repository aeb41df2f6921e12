/*
 * Each override calls the same parent RequestOptions method and casts the result, so chained
 * option calls keep this type. AppRequestManager.o relies on applyOptions to convert options of
 * any other type into this one. The class is final, so each cast succeeds only if the parent
 * returns an AppRequestOptions; otherwise the call throws ClassCastException.
 */
package app.di;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {

    /**
     * Typed wrapper around super.a(other) that returns the cast result. AppRequestManager.o calls
     * it with options that are not of this type.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public BaseRequestOptions c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public BaseRequestOptions d(Class resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    public BaseRequestOptions e(DiskCacheStrategy value) {
        return (AppRequestOptions) super.e(value);
    }

    @Override
    public BaseRequestOptions f(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public BaseRequestOptions h() {
        // Unlike the other overrides, h sets M and returns this without calling super.h.
        M = true;
        return this;
    }

    @Override
    public BaseRequestOptions i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public BaseRequestOptions j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public BaseRequestOptions l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public BaseRequestOptions n(int width, int height) {
        return (AppRequestOptions) super.n(width, height);
    }

    @Override
    public BaseRequestOptions o(Priority priority) {
        return (AppRequestOptions) super.o(priority);
    }

    @Override
    public BaseRequestOptions q(Option option, Object value) {
        return (AppRequestOptions) super.q(option, value);
    }

    @Override
    public BaseRequestOptions r(Key value) {
        return (AppRequestOptions) super.r(value);
    }

    @Override
    public BaseRequestOptions s(boolean flag) {
        return (AppRequestOptions) super.s(flag);
    }

    @Override
    public BaseRequestOptions w(boolean flag) {
        return (AppRequestOptions) super.w(flag);
    }

    @Override
    public Object clone() {
        // clone calls super.c_5 directly instead of this class's c_5 override. Both end in the
        // same parent call and the same cast.
        return (AppRequestOptions) super.c_5();
    }
}
