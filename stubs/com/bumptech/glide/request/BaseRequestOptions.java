// Stand-in for Glide's BaseRequestOptions (obfuscated members kept: a apply, b autoClone, c_5 clone, d decode, e diskCacheStrategy, f downsample, h lock, i/j/l optional transformations, n override, o priority, q set, r signature, s skipMemoryCache, w useAnimationPool; M = locked). Only the disk cache strategy and the signature are kept; the other options are accepted and not stored.
package com.bumptech.glide.request;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    public boolean M;
    private boolean autoClone;
    public DiskCacheStrategy diskCacheStrategy;
    public Key signature;

    public BaseRequestOptions a(BaseRequestOptions o) {
        BaseRequestOptions options = set();
        if (o.diskCacheStrategy != null) options.diskCacheStrategy = o.diskCacheStrategy;
        if (o.signature != null) options.signature = o.signature;
        return options;
    }

    public BaseRequestOptions b() {
        if (M && !autoClone) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        autoClone = true;
        return h();
    }

    public BaseRequestOptions c_5() {
        try {
            BaseRequestOptions copy = (BaseRequestOptions) super.clone();
            copy.M = false;
            copy.autoClone = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public BaseRequestOptions d(Class resourceClass) {
        return set();
    }

    public BaseRequestOptions e(DiskCacheStrategy strategy) {
        BaseRequestOptions options = set();
        options.diskCacheStrategy = strategy;
        return options;
    }

    public BaseRequestOptions f(DownsampleStrategy strategy) {
        return set();
    }

    public BaseRequestOptions h() {
        M = true;
        return this;
    }

    public BaseRequestOptions i() {
        return set();
    }

    public BaseRequestOptions j() {
        return set();
    }

    public BaseRequestOptions l() {
        return set();
    }

    public BaseRequestOptions n(int width, int height) {
        return set();
    }

    public BaseRequestOptions o(Priority priority) {
        return set();
    }

    public BaseRequestOptions q(Option option, Object value) {
        return set();
    }

    public BaseRequestOptions r(Key key) {
        BaseRequestOptions options = set();
        options.signature = key;
        return options;
    }

    public BaseRequestOptions s(boolean skip) {
        return set();
    }

    public BaseRequestOptions w(boolean flag) {
        return set();
    }

    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return e(strategy);
    }

    public BaseRequestOptions signature(Key key) {
        return r(key);
    }

    protected final boolean isAutoCloneEnabled() {
        return autoClone;
    }

    /** The options to change: a copy of auto-cloning options, else this one unless it is locked. */
    private BaseRequestOptions set() {
        if (autoClone) return c_5();
        if (M) {
            throw new IllegalStateException("You cannot modify locked options, consider clone()");
        }
        return this;
    }
}
