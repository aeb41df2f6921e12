package app.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request builder whose chained calls return {@link AppRequestBuilder} instead of the plain
 * {@link RequestBuilder}.
 *
 * @param <TranscodeType> The type of resource to be decoded by this class.
 */

public class AppRequestBuilder<TranscodeType> extends RequestBuilder {


    /**
     * clone delegates to c_5, so the copy keeps the AppRequestBuilder type.
     */
    @Override
    public Object clone() {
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

    /**
     * E and load both route through G, so a String given to either takes the same path and the
     * result is cast back to AppRequestBuilder.
     */
    @Override
    public RequestBuilder E(Object model) {
        return (AppRequestBuilder) G(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (AppRequestBuilder) G(string);
    }

    /**
     * a is routed to super.y_3 rather than super.a, so options applied by either method take the
     * same path.
     */
    @Override
    public i2.a_2 a(i2.a_2 requestOptions) {
        return (AppRequestBuilder) super.y_3(requestOptions);
    }

    @Override
    public i2.a_2 d(Class resourceClass) {
        return (AppRequestBuilder) super.d(resourceClass);
    }

    @Override
    public i2.a_2 e(s1.k_2 value) {
        return (AppRequestBuilder) super.e(value);
    }

    @Override
    public i2.a_2 f(z1.k_2 strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    /**
     * Sets M directly and returns this, matching AppRequestOptions.h().
     */
    @Override
    public i2.a_2 h() {
        M = true;
        return this;
    }

    @Override
    public i2.a_2 i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public i2.a_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public i2.a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public i2.a_2 n(int width, int height) {
        return (AppRequestBuilder) super.n(width, height);
    }

    @Override
    public i2.a_2 o(Priority priority) {
        return (AppRequestBuilder) super.o(priority);
    }

    @Override
    public i2.a_2 q(q1.d_2 option, Object value) {
        return (AppRequestBuilder) super.q(option, value);
    }

    @Override
    public i2.a_2 r(q1.c_2 value) {
        return (AppRequestBuilder) super.r(value);
    }

    @Override
    public i2.a_2 s(boolean flag) {
        return (AppRequestBuilder) super.s(flag);
    }

    @Override
    public i2.a_2 w(boolean flag) {
        return (AppRequestBuilder) super.w(flag);
    }

    @Override
    public RequestBuilder x(i2.f_2 requestListener) {
        return (AppRequestBuilder) super.x(requestListener);
    }

    @Override
    public RequestBuilder y_3(i2.a_2 requestOptions) {
        return (AppRequestBuilder) super.y_3(requestOptions);
    }
}
