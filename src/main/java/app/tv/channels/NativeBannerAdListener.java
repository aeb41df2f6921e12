/*
 * Receives load events for one NativeBannerAd created by ChannelAdapter and binds that ad into its
 * row's NativeAdViewHolder once loading succeeds. The other callbacks only log.
 */
package app.tv.channels;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.ads.NativeAdViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class NativeBannerAdListener implements NativeAdListener {
    public final NativeAdViewHolder holder;
    public final NativeBannerAd ad;

    public NativeBannerAdListener(NativeAdViewHolder holder, NativeBannerAd ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Every callback throws on a null argument before doing anything else.
        Intrinsics.checkNotNullParameter(ad, "");
        Log.d("ChannelAdapter", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "");
        // Binds the NativeBannerAd kept from construction rather than the general Ad passed in.
        holder.bindNativeAd(this.ad);
        Log.d("ChannelAdapter", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "");
        Intrinsics.checkNotNullParameter(adError, "adError");
        // On failure nothing is bound, so the ad row keeps whatever its holder showed before.
        Log.e("ChannelAdapter", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "");
        Log.d("ChannelAdapter", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "");
        Log.e("ChannelAdapter", "Native ad finished downloading all assets.");
    }
}
