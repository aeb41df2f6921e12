// Stand-in for Facebook Audience Network's NativeAdListener: also told when the media is in.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
