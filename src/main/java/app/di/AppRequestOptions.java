package app.di;

import com.bumptech.glide.Priority;

/**
 * Each override recasts the superclass result to AppRequestOptions, so chained calls keep the
 * subtype.
 */
public final class AppRequestOptions extends i2.g_2 {

    /**
     * Merges other into this instance through super.a. AppRequestManager uses it to convert plain
     * options.
     */
    public AppRequestOptions applyOptions(i2.a_2<?> other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public i2.a_2 a(i2.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public i2.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public i2.a_2 c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public i2.a_2 d(Class resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    public i2.a_2 e(s1.k_2 value) {
        return (AppRequestOptions) super.e(value);
    }

    @Override
    public i2.a_2 f(z1.k_2 strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    /**
     * Sets M and returns this without calling the superclass, so no cast is needed.
     */
    @Override
    public i2.a_2 h() {
        M = true;
        return this;
    }

    @Override
    public i2.a_2 i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public i2.a_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public i2.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public i2.a_2 n(int width, int height) {
        return (AppRequestOptions) super.n(width, height);
    }

    @Override
    public i2.a_2 o(Priority priority) {
        return (AppRequestOptions) super.o(priority);
    }

    @Override
    public i2.a_2 q(q1.d_2 option, Object value) {
        return (AppRequestOptions) super.q(option, value);
    }

    @Override
    public i2.a_2 r(q1.c_2 value) {
        return (AppRequestOptions) super.r(value);
    }

    @Override
    public i2.a_2 s(boolean flag) {
        return (AppRequestOptions) super.s(flag);
    }

    @Override
    public i2.a_2 w(boolean flag) {
        return (AppRequestOptions) super.w(flag);
    }

    /**
     * clone goes through c_5 and so returns an AppRequestOptions.
     */
    @Override
    public Object clone() {
        return (AppRequestOptions) super.c_5();
    }
}
