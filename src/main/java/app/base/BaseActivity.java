/*
 * Sets up an interstitial ad and a non-cancelable progress dialog when the activity is created,
 * then calls the subclass hook setUp() last, once both exist. Subclasses drive the dialog with
 * showProgressDialog and dismissProgressDialog. They drive the ad with loadInterstitialAd and
 * showInterstitialAd. A dismissed ad reloads itself. A load error sets the ad field to null, after
 * which both ad methods do nothing for this instance. isReviewModeEnabled reads two remote-config
 * flags through the remoteConfig field.
 */
package app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dalberio.livetv.cameroon.R;

import java.util.Objects;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class BaseActivity extends InjectableActivity
{
    public FirebaseRemoteConfig remoteConfig;
    public InterstitialAd interstitialAd;
    public Dialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // One ad object per activity instance, keyed by the placement id from the string resource;
        // onError may later replace it with null.
        interstitialAd = new InterstitialAd(this, getString(R.string.action_uniterstitial_ad_id));

        progressDialog = new Dialog(this);
        progressDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.progress_dialog, null));
        // With cancel disabled, back presses and outside touches do not close the dialog, so only
        // dismissProgressDialog hides it.
        progressDialog.setCancelable(false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int displayWidth = displayMetrics.widthPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // Fails fast with NullPointerException if the dialog has no window, before its attributes
        // are copied.
        Objects.requireNonNull(progressDialog.getWindow());
        layoutParams.copyFrom(progressDialog.getWindow().getAttributes());

        // The dialog takes 85% of the screen width, truncated to an int; a 1080-pixel-wide display
        // gives (int) 918.0 = 918 pixels.
        int dialogWindowWidth = (int) (displayWidth * 0.85f);

        layoutParams.width = dialogWindowWidth;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        Objects.requireNonNull(progressDialog.getWindow()).setAttributes(layoutParams);
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Runs after the ad and dialog are built, so subclasses can use both inside setUp().
        setUp();
    }

    public abstract void setUp();

    public final FirebaseRemoteConfig getFirebaseRemoteConfig()
    {
        return remoteConfig;
    }

    public final void dismissProgressDialog()
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }
    }

    public final void showProgressDialog()
    {
        if (progressDialog != null)
        {
            progressDialog.show();
        }
    }

    public void loadInterstitialAd()
    {
        // A new listener is built on every call, including each reload triggered from
        // onInterstitialDismissed.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener()
        {
            @Override
            public void onInterstitialDisplayed(Ad ad)
            {
                Log.e("BaseActivity", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                Log.e("BaseActivity", "Interstitial ad dismissed.");
                // Reloading right after dismissal prepares the next ad for a later
                // showInterstitialAd call.
                loadInterstitialAd();
            }

            @Override
            public void onError(Ad ad, AdError adError)
            {
                // Clearing the field turns later loadInterstitialAd and showInterstitialAd calls
                // into no-ops, because both check for null.
                interstitialAd = null;
                Log.e("BaseActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                Log.d("BaseActivity", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad)
            {
                Log.d("BaseActivity", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad)
            {
                Log.d("BaseActivity", "Interstitial ad impression logged!");
            }
        };

        if (interstitialAd != null)
        {
            // If either builder step returns null, this stays null and loadAd receives null.
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = null;
            InterstitialAd.InterstitialAdLoadConfigBuilder configBuilder = interstitialAd.buildLoadAdConfig();
            if (configBuilder != null)
            {
                configBuilder = configBuilder.withAdListener(interstitialAdListener);
                if (configBuilder != null)
                {
                    loadAdConfig = configBuilder.build();
                }
            }
            interstitialAd.loadAd(loadAdConfig);
        }
    }

    public void showInterstitialAd()
    {
        if (interstitialAd != null)
        {
            // Shows only an ad that is both loaded and not invalidated; in every other case the
            // call silently does nothing.
            if (interstitialAd.isAdLoaded())
            {
                if (!interstitialAd.isAdInvalidated())
                {
                    interstitialAd.show();
                }
            }
        }
    }

    public final boolean isReviewModeEnabled()
    {
        // True when either remote-config flag is set; getFirebaseRemoteConfig returns the
        // remoteConfig field, which must be non-null by the time this is called.
        return this.getFirebaseRemoteConfig().getBoolean("review_mode_enabled") || this.getFirebaseRemoteConfig().getBoolean("review_mode_v13_enabled");
    }
}
