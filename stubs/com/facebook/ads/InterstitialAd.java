// Stand-in for Facebook Audience Network's InterstitialAd: a load reports onAdLoaded on the main
// looper; show reports displayed then dismissed (nothing is drawn), counts the shows and uses the
// ad up.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public final String placementId;
    public int shows;
    private boolean loaded;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config == null ? null : config.listener;
        InterstitialAdListener current = listener;
        // Every load succeeds, unlike the SDK, where a load can fail with onError.
        post(() -> {
            loaded = true;
            if (current != null) {
                current.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shows++;
        InterstitialAdListener current = listener;
        if (current != null) {
            // Nothing is shown and dismissal is reported at once, unlike the SDK, whose
            // full-screen ad stays up until the user closes it.
            post(() -> {
                current.onInterstitialDisplayed(this);
                current.onLoggingImpression(this);
                current.onInterstitialDismissed(this);
            });
        }
        return true;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
