/*
 * Robolectric tests of the first screens. The manifest's launcher activity is the splash, which
 * goes on to the main screen when a network is active and stays with an offline message when none
 * is. The main screen's buttons start the TV and radio activities. Each start is checked through
 * the activity shadow's record, not by running the next activity.
 */
package com.dalberio.livetv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.dalberio.livetv.App;
import com.dalberio.livetv.cameroon.R;
import com.dalberio.livetv.ui.main.MainActivity;
import com.dalberio.livetv.ui.radio.RadioActivity;
import com.dalberio.livetv.ui.splash.SplashActivity;
import com.dalberio.livetv.ui.tv.TvActivity;
import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** Starts the manifest's launcher activity. */
    private Activity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() moves the activity through create, start and resume, so its startup work has run
        // before any assertion.
        return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
    }

    private static String next(Activity activity) {
        // Takes the next recorded start off the shadow's queue, so consecutive calls see
        // consecutive starts; with no start recorded it throws instead of returning null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensTheMainScreenWhenOnline() throws Exception {
        Activity splash = launch();
        // The ad SDK must already be initialised once the splash has been set up.
        assertTrue(AudienceNetworkAds.initialized);
        assertTrue(splash instanceof SplashActivity);
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSaysOfflineAndStays() throws Exception {
        // With no active network info the device reads as offline before the splash starts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity splash = launch();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertEquals(app.getString(R.string.text_no_internet_connexion),
                ((TextView) splash.findViewById(R.id.splash_message)).getText().toString());
    }

    @Test
    public void mainButtonsOpenTvAndRadio() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tv_button).performClick();
        assertEquals(TvActivity.class.getName(), next(main));
        // The TV start was already taken by the previous next() call, so this one reads the radio
        // start.
        main.findViewById(R.id.radio_button).performClick();
        assertEquals(RadioActivity.class.getName(), next(main));
    }
}
