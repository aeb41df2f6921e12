// Stand-in for Facebook Audience Network's NativeBannerAd: a native ad in a list row.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeBannerAd extends NativeAdBase {
    /** The row the ad was last registered with. */
    public View registeredView;

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, ImageView iconView) {
        registeredView = view;
    }
}
