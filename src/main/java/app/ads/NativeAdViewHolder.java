package app.ads;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.livetv.cameroon.R;
import com.facebook.ads.NativeBannerAd;

/**
 * A native-ad row of the channel lists (item_native_ad). The row stays invisible until an ad is
 * bound.
 */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;

    public NativeAdViewHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.native_ad_icon);
    }

    /**
     * Shows the row and hands it to the loaded ad, which takes its clicks and impressions.
     */
    public void bindNativeAd(NativeBannerAd ad) {
        ad.registerViewForInteraction(itemView, icon);
        itemView.setVisibility(View.VISIBLE);
    }
}
