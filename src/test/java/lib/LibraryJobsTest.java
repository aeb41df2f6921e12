/*
 * Robolectric tests that each drive one library-level class through its public calls and pin the
 * results the app relies on. The classes are tested as they run against a real Android framework:
 * event parsing and byte, executor, cipher and exception helpers; a popup menu; a content
 * provider's deferred start-up; a WebView wrapper; root-view ordering for tracked ads; and a
 * stored data-collection flag. Every test uses the application Robolectric creates for it. Two
 * tests touch static state: one reads the provider's static initializer, and the other sets
 * SessionRegistry.instance and must put it back to null.
 */
package lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.events.AdEventFactory;
import com.dailymotion.android.player.sdk.PlayerSdkInitProvider;
import com.dalberio.livetv.cameroon.R;
import com.google.android.gms.common.api.Status;
import d2.Frame;
import initializer.SdkInitializer;
import menu.MenuItem;
import n5.ApiException;
import n5.ApiExceptionWithStatus;
import p2.FullscreenEvent;
import p2.ValueEvent;
import p2.VolumeEvent;
import player.menu.PlayerMenu;
import q1.Options;
import q4.Record;
import ra.TrackedView;
import ta.SessionRegistry;
import u9.DataCollectionSettings;
import u9.Token;
import viewability.RootViewOrderingDecorator;
import webview.WebViewHost;
import x7.ReceiverFactory;
import ya.ViewRecorder;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {
    /**
     * Robolectric gives each test a fresh application, so the package-manager metadata and shared
     * preferences written below do not carry over to other tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adEventFactoryRoles() throws Exception {
        // The int passed to the constructor is the only thing that differs between the factories
        // in this test, and the results expected below change with it, for example 19 yields a
        // ReceiverFactory executor.
        AdEventFactory events = new AdEventFactory(5);
        // Expects every value whose key matches "qualities[]" in any letter case, kept in query
        // order, with other keys skipped: "qualities[]=720p&x=1&QUALITIES[]=480p" gives [720p,
        // 480p].
        assertEquals(Arrays.asList("720p", "480p"), ((ValueEvent) events.qualitiesEvent("qualities[]=720p&x=1&QUALITIES[]=480p")).values);
        Map<String, String> params = Map.of("fullscreen", "True", "muted", "TRUE");
        // The same map yields fullscreen false but muted true, so the two events read the strings
        // "True" and "TRUE" differently; this pins both results.
        assertFalse(((FullscreenEvent) events.fullscreenEvent("e", params)).fullscreen);
        assertTrue(((VolumeEvent) events.volumeEvent("e", params)).muted);

        byte[] gif = {1, 2, 3};
        // The supplier hands over a Frame that wraps the array, and the result must match it byte
        // for byte.
        byte[] copied = events.copyBytes(() -> new Frame(ByteBuffer.wrap(gif)), new Options()).get();
        assertArrayEquals(gif, copied);
        // The bytes must be copied out of the buffer rather than handed back as the same array.
        assertNotSame(gif, copied);

        assertTrue(new AdEventFactory(19).createExecutor() instanceof ReceiverFactory);
        ((ExecutorService) events.createExecutor()).shutdown();
        assertTrue(new AdEventFactory(11).createCrypto("AES/GCM/NoPadding", null) instanceof Cipher);

        // With no resolution intent, the status becomes a plain ApiException whose message is the
        // code, a colon and the status text, as in "8: internal".
        Exception plain = events.toException(new Status(8, "internal", null));
        assertEquals(ApiException.class, plain.getClass());
        assertEquals("8: internal", plain.getMessage());
        // Newer platforms reject a PendingIntent that has no mutability flag, so FLAG_IMMUTABLE is
        // passed.
        PendingIntent resolution = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        assertTrue(events.toException(new Status(6, "resolve", resolution)) instanceof ApiExceptionWithStatus);

        // The result is the marshalled form of a Parcel that holds a Bundle, so it is read back
        // through a Parcel rather than decoded directly.
        byte[] bytes = events.serializeBundle(List.of(new Record("k", "v")));
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it must be rewound before
        // readBundle.
        parcel.setDataPosition(0);
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // Each Record becomes one Bundle in the list under key "c", mapping the record's key to
        // its value.
        assertEquals("v", ((Bundle) bundle.getParcelableArrayList("c").get(0)).getString("k"));
        parcel.recycle();
    }

    @Test
    public void playerMenuShowsAPopupWithTheItemRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        // The anchor is set as the content view so that it is attached to a window; a popup can
        // only be shown from an attached view.
        activity.setContentView(anchor);
        // A one-element array lets the click lambda change the count, because a local it captures
        // must be effectively final.
        int[] clicks = {0};
        PlayerMenu menu = new PlayerMenu(activity);
        menu.getMenuItems().add(new MenuItem("Quality", 0, v -> clicks[0]++));
        menu.getMenuItems().add(new MenuItem("Speed", 0, v -> {}));
        menu.show(anchor);

        // The menu is not asked for its popup; Robolectric's shadow application hands back the
        // latest popup window shown.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing() && popup.isFocusable());
        ViewGroup rows = popup.getContentView().findViewById(R.id.recycler_view);
        // Expects one row per menu item, in the order the items were added, so the second row
        // reads "Speed".
        assertEquals(2, rows.getChildCount());
        assertEquals("Speed", ((TextView) rows.getChildAt(1)).getText().toString());
        // Clicking the first row must run the first item's listener exactly once.
        rows.getChildAt(0).performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void playerSdkInitProviderInitializesOnTheMainLooper() throws Exception {
        // The initializer is a private static field, so it is read by reflection with a null
        // instance, and it is shared by every provider in this JVM.
        Field field = PlayerSdkInitProvider.class.getDeclaredField("sdkInitializer");
        field.setAccessible(true);
        SdkInitializer initializer = (SdkInitializer) field.get(null);
        // Running tasks already queued on the main looper first keeps them out of the baseline
        // count.
        shadowOf(Looper.getMainLooper()).idle();
        int before = initializer.getCalls();

        PlayerSdkInitProvider provider = Robolectric.setupContentProvider(PlayerSdkInitProvider.class);
        // setupContentProvider runs onCreate, yet the count must not change yet: the initializer
        // is expected to be posted to the main looper rather than called inline.
        assertEquals(before, initializer.getCalls());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper is idled the count rises by exactly one, and the call must receive the
        // provider's own context.
        assertEquals(before + 1, initializer.getCalls());
        assertSame(provider.getContext(), initializer.getContext());
        assertThrows(Exception.class, () -> provider.query(Uri.EMPTY, null, null, null, null));
    }

    @Test
    public void webViewHostTurnsOnJavaScript() {
        WebView webView = new WebView(app);
        // JavaScript is switched off first, so seeing it on afterwards proves the constructor
        // enabled it.
        webView.getSettings().setJavaScriptEnabled(false);
        WebViewHost host = new WebViewHost(webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertSame(webView, host.adapter.get());
        // A null WebView must not throw, and its adapter then holds null.
        assertEquals(null, new WebViewHost(null).adapter.get());
    }

    @Test
    public void rootViewOrderingVisitsRootsByZAndSkipsTransparentOnes() {
        // The outer decorator wraps an inner one that has no further decorator.
        RootViewOrderingDecorator decorator = new RootViewOrderingDecorator(new RootViewOrderingDecorator(null));
        ViewRecorder recorder = new ViewRecorder();
        SessionRegistry.instance = null;
        // While no SessionRegistry exists, processing must record no roots.
        decorator.processViews(null, new JSONObject(), recorder, false);
        assertTrue(recorder.roots.isEmpty());

        SessionRegistry.instance = new SessionRegistry();
        View[] roots = new View[3];
        for (int i = 0; i < 3; i++) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout parent = new FrameLayout(activity);
            View ad = new View(activity);
            parent.addView(ad);
            activity.setContentView(parent);
            roots[i] = activity.getWindow().getDecorView();
            // The decor views get z values of 2, 1 and 0 for activities 0, 1 and 2.
            roots[i].setZ(2 - i);
            SessionRegistry.instance.getTrackedViews().add(new TrackedView(ad));
            // Only the third activity's ad parent is made fully transparent.
            if (i == 2) parent.setAlpha(0);
        }
        decorator.processViews(null, new JSONObject(), recorder, false);
        // The registry is cleared before the assertion, so a failed assert cannot leave it set for
        // later tests.
        SessionRegistry.instance = null;
        // Expects roots by rising z, so root 1 (z 1) comes before root 0 (z 2), and root 2, whose
        // ad parent has alpha 0, is left out.
        assertEquals(Arrays.asList(roots[1], roots[0]), recorder.roots);
    }

    @Test
    public void dataCollectionPrefersTheStoredFlagOverTheManifest() {
        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_data_collection_default_enabled", false);
        // The shadow package manager lets the test put manifest meta-data on the app's
        // ApplicationInfo without a real manifest entry.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(new DataCollectionSettings(app, "k", null).dataCollectionEnabled);

        // commit writes the flag synchronously, so the next instance, built on the following line,
        // already sees it.
        new DataCollectionSettings(app, "k", null).preferences.edit().putBoolean("firebase_data_collection_default_enabled", true).commit();
        // The stored true must win over the manifest's false.
        assertTrue(new DataCollectionSettings(app, "k", null).dataCollectionEnabled);

        assertEquals(new Token("abc"), new Token("abc"));
        assertEquals("Token{token=abc}", new Token("abc").toString());
        // 31 equals 31 * 1 + 0, the list-style hash of a single null field.
        assertEquals(31, new Token(null).hashCode());
    }
}
