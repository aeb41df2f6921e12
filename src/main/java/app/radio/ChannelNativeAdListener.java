/*
 * Handles the callbacks for one native banner ad request made by ChannelAdapter. Only a successful
 * load changes anything: it binds the ad into the holder supplied at construction. Every other
 * callback only writes a log line under the adapter's tag.
 */
package app.radio;

import android.util.Log;

import app.ads.NativeAdViewHolder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public final class ChannelNativeAdListener implements NativeAdListener {

    public final NativeAdViewHolder holder;

    public ChannelNativeAdListener(NativeAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("ChannelAdapter", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The cast holds because ChannelAdapter only requests NativeBannerAd instances.
        holder.bindNativeAd((NativeBannerAd) ad);
        Log.d("ChannelAdapter", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On failure the holder is never bound, so the slot keeps its freshly inflated layout.
        Log.e("ChannelAdapter", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("ChannelAdapter", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("ChannelAdapter", "Native ad finished downloading all assets.");
    }
}
