package com.dalberio.livetv.ui.splash;

import android.content.Intent;
import android.widget.TextView;

import app.base.BaseActivity;
import app.di.ActivityCComponent;
import app.network.NetworkHelper;

import com.dalberio.livetv.cameroon.R;
import com.dalberio.livetv.ui.main.MainActivity;

/**
 * The launcher screen: opens the main screen when the network is up, otherwise says there is no
 * connection and stays.
 */
public final class SplashActivity extends BaseActivity {
    public NetworkHelper networkHelper;
    public boolean injectedSplash;

    @Override
    public void inject() {
        // The splash screen's own injection also sets networkHelper.
        if (!injectedSplash) {
            injectedSplash = true;
            ((ActivityCComponent) generatedComponent()).injectSplashActivity(this);
        }
    }

    @Override
    public void setUp() {
        setContentView(R.layout.activity_splash);
        if (networkHelper.isNetworkConnected()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            ((TextView) findViewById(R.id.splash_message)).setText(R.string.text_no_internet_connexion);
        }
    }
}
