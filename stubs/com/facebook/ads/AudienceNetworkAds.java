// Stand-in for Facebook Audience Network's AudienceNetworkAds: records that the SDK was started.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
