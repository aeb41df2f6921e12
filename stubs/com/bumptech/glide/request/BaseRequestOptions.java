// Stand-in for Glide's BaseRequestOptions (obfuscated members kept: a apply, b autoClone, c_5 clone, d decode, e diskCacheStrategy, f downsample, h lock, i/j/l optional transformations, n override, o priority, q set, r signature, s skipMemoryCache, w useAnimationPool; M = locked).
package com.bumptech.glide.request;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    private static final int RESOURCE_CLASS = 1, DISK_CACHE = 2, DOWNSAMPLE = 4, TRANSFORMATION = 8, SIZE = 16,
            PRIORITY = 32, SIGNATURE = 64, SKIP_MEMORY_CACHE = 128, ANIMATION_POOL = 256;

    public boolean M;
    private boolean autoClone;
    private int fields;
    private Map<q1.d_2, Object> options = new HashMap<>();
    public Class<?> resourceClass = Object.class;
    public DiskCacheStrategy diskCacheStrategy;
    public z1.k_2 downsampleStrategy;
    public String transformation;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public Priority priority = Priority.NORMAL;
    public q1.c_2 signature;
    public boolean skipMemoryCache;
    public boolean useAnimationPool;

    public BaseRequestOptions a(BaseRequestOptions o) {
        if (autoClone) return c_5().a(o);
        if ((o.fields & RESOURCE_CLASS) != 0) resourceClass = o.resourceClass;
        if ((o.fields & DISK_CACHE) != 0) diskCacheStrategy = o.diskCacheStrategy;
        if ((o.fields & DOWNSAMPLE) != 0) downsampleStrategy = o.downsampleStrategy;
        if ((o.fields & TRANSFORMATION) != 0) transformation = o.transformation;
        if ((o.fields & SIZE) != 0) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if ((o.fields & PRIORITY) != 0) priority = o.priority;
        if ((o.fields & SIGNATURE) != 0) signature = o.signature;
        if ((o.fields & SKIP_MEMORY_CACHE) != 0) skipMemoryCache = o.skipMemoryCache;
        if ((o.fields & ANIMATION_POOL) != 0) useAnimationPool = o.useAnimationPool;
        fields |= o.fields;
        options.putAll(o.options);
        return set(0);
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
            copy.options = new HashMap<>(options);
            copy.M = false;
            copy.autoClone = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public BaseRequestOptions d(Class resourceClass) {
        if (autoClone) return c_5().d(resourceClass);
        this.resourceClass = resourceClass;
        return set(RESOURCE_CLASS);
    }

    public BaseRequestOptions e(DiskCacheStrategy strategy) {
        if (autoClone) return c_5().e(strategy);
        diskCacheStrategy = strategy;
        return set(DISK_CACHE);
    }

    public BaseRequestOptions f(z1.k_2 strategy) {
        if (autoClone) return c_5().f(strategy);
        downsampleStrategy = strategy;
        return set(DOWNSAMPLE);
    }

    public BaseRequestOptions h() {
        M = true;
        return this;
    }

    public BaseRequestOptions i() {
        return transform("optionalCenterCrop");
    }

    public BaseRequestOptions j() {
        return transform("optionalCenterInside");
    }

    public BaseRequestOptions l() {
        return transform("optionalFitCenter");
    }

    public BaseRequestOptions n(int width, int height) {
        if (autoClone) return c_5().n(width, height);
        overrideWidth = width;
        overrideHeight = height;
        return set(SIZE);
    }

    public BaseRequestOptions o(Priority priority) {
        if (autoClone) return c_5().o(priority);
        this.priority = priority;
        return set(PRIORITY);
    }

    public BaseRequestOptions q(q1.d_2 option, Object value) {
        if (autoClone) return c_5().q(option, value);
        options.put(option, value);
        return set(0);
    }

    public BaseRequestOptions r(q1.c_2 key) {
        if (autoClone) return c_5().r(key);
        signature = key;
        return set(SIGNATURE);
    }

    public BaseRequestOptions s(boolean skip) {
        if (autoClone) return c_5().s(skip);
        skipMemoryCache = skip;
        return set(SKIP_MEMORY_CACHE);
    }

    public BaseRequestOptions w(boolean flag) {
        if (autoClone) return c_5().w(flag);
        useAnimationPool = flag;
        return set(ANIMATION_POOL);
    }

    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return e(strategy);
    }

    public BaseRequestOptions signature(q1.c_2 key) {
        return r(key);
    }

    protected final boolean isAutoCloneEnabled() {
        return autoClone;
    }

    private BaseRequestOptions transform(String name) {
        if (autoClone) return c_5().transform(name);
        transformation = name;
        return set(TRANSFORMATION);
    }

    private BaseRequestOptions set(int field) {
        if (M) {
            throw new IllegalStateException("You cannot modify locked options, consider clone()");
        }
        fields |= field;
        return this;
    }
}
