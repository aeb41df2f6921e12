/*
 * Application subclass that runs the base setup, then initializes the Audience Network ads SDK and
 * registers two test device hashes.
 */
package com.dalberio.livetv;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import app.di.BaseApplication;

public final class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_1");
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_2");

    }
}
