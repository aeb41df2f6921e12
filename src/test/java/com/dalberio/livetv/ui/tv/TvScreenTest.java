/*
 * Drives the TV screen under Robolectric against a local HTTP server. The write method builds a
 * channel file and points the screen at it through the firestore.data property. The start method
 * runs the activity through its lifecycle and waits until a channel is current. The tests then
 * click rows of the channel list and check the player, toasts, analytics and ad counters. The main
 * looper is idled by hand, so queued work runs only inside waitFor and click. Each test gets a
 * fresh server, and stopServer clears the property so no later test reads an old file.
 */
package com.dalberio.livetv.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.dalberio.livetv.cameroon.R;
import com.dalberio.livetv.repository.entity.AdItem;
import com.dalberio.livetv.repository.entity.Resource;
import com.dalberio.livetv.repository.entity.ResourceError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.tv.channels.ChannelAdapter;
import com.google.android.exoplayer2.ExoPlayerImpl;

/** The TV screen as the app opens it: channel data from a file, streams on a local server. */
@RunWith(RobolectricTestRunner.class)
public class TvScreenTest {
    /**
     * Created before each test on a port the OS picks, and stopped after the test.
     */
    private HttpServer server;
    private String host;
    /**
     * Kept so a test can pause, stop or destroy the activity and then build a new one.
     */
    private ActivityController<TvActivity> controller;
    private TvActivity tv;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the OS for any free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.equals("/rts/ok") ? "{\"url\": \"" + host + "/live/rts.m3u8\"}" : "#EXTM3U\n").getBytes(StandardCharsets.UTF_8);
            // Status 200 for /live/ paths and /rts/ok, 500 for anything else, so /rts/down and
            // /gone/2 fail while still sending the playlist body.
            exchange.sendResponseHeaders(path.startsWith("/live/") || path.equals("/rts/ok") ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clears the data file path so the next test must write its own.
        System.clearProperty("firestore.data");
    }

    /** Writes the channels, "type url" each, named Channel 1..n, and opens the TV screen on them. */
    private void open(String... channels) throws Exception {
        // Written before the activity is built, so the property already names the file when the
        // screen starts.
        write(channels);
        start(Robolectric.buildActivity(TvActivity.class).create());
    }

    private void write(String... channels) throws Exception {
        JSONObject list = new JSONObject();
        for (int i = 0; i < channels.length; i++) {
            // Splits at the single space: channel[0] is the type, channel[1] the URL or video id;
            // a spec without a space fails here with an index error.
            String[] channel = channels[i].split(" ");
            // Keys start at tv10, so Channel 2 is tv11, which the analytics assertions expect;
            // logos sit under /live/ so the server answers them with 200.
            list.put("tv" + (10 + i), new JSONObject().put("name", "Channel " + (i + 1)).put("type", channel[0])
                    .put("stream_url", channel[1].replace("HOST", host)).put("logo", host + "/live/logo" + i + ".png").put("enabled", true));
        }
        // A new temp file per call, deleted when the JVM exits.
        File data = File.createTempFile("firestore", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), new JSONObject().put("tv_channels", list).toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", data.getPath());
    }

    private void start(ActivityController<TvActivity> created) throws InterruptedException {
        // Runs the lifecycle up to visible so the views are laid out and the list has children to
        // click.
        controller = created.start().postCreate(null).resume().visible();
        tv = controller.get();
        // Returns only once a channel is selected, failing after about 5 s otherwise.
        waitFor(() -> tv.currentChannel != null);
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of idling plus a 10 ms sleep give the 5 s bound; the sleep lets network and
        // player threads post their results to the looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle and check, so a timeout shows up as an assertion failure instead of a
        // silent return.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private ViewGroup list() {
        return tv.findViewById(R.id.rv_channels);
    }

    private void click(int row) {
        // Row counts list children with ads included, so with an ad at index 6, row 7 is Channel
        // 7.
        list().getChildAt(row).performClick();
        // Idles so the work the click posts has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ExoPlayerImpl player() {
        return (ExoPlayerImpl) tv.player;
    }

    private void waitForReady(String url) throws InterruptedException {
        // HOST in the expected URL is replaced the same way as in write; the player must exist,
        // hold that item and reach state 3.
        waitFor(() -> player() != null && player().mediaItem.uri.equals(url.replace("HOST", host)) && player().state == 3);
        assertTrue(player().isPlaying());
    }

    private void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int drawableId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsChannelsWithAnAdAfterEverySixthAndPlaysTheFirst() throws Exception {
        // Seven channels put the ad at index 6, right after the sixth channel, with Channel 7 at
        // index 7.
        open("hls HOST/live/1", "hls HOST/live/2", "hls HOST/live/3", "hls HOST/live/4", "hls HOST/live/5", "hls HOST/live/6", "hls HOST/live/7");
        List<Object> items = ((ChannelAdapter) ((androidx.recyclerview.widget.RecyclerView) list()).getAdapter()).items;
        assertEquals(8, list().getChildCount());
        assertEquals(8, items.size());
        assertTrue(items.get(6) instanceof AdItem);
        assertFalse(items.get(7) instanceof AdItem);
        assertEquals(View.VISIBLE, list().getChildAt(6).getVisibility()); // its ad loaded
        // The loading dialog was shown at some point but is hidden once the first channel is set.
        assertTrue(ShadowDialog.getShownDialogs().contains(tv.progressDialog));
        assertFalse(tv.progressDialog.isShowing());
        assertTrue(list().getChildAt(0).isSelected());
        assertFalse(list().getChildAt(1).isSelected());
        waitForReady("HOST/live/1");
        assertEquals("Channel 1", tv.getActionBar().getTitle());
        ImageView logo = list().getChildAt(0).findViewById(R.id.iv_logo);
        // The logo loads asynchronously, so it is polled rather than checked once.
        waitFor(() -> logo.getDrawable() != null);
    }

    @Test
    public void selectingAChannelPlaysItLogsItAndShowsTheAdOnTheNthChange() throws Exception {
        open("hls HOST/live/1", "hls HOST/live/2", "hls HOST/live/3");
        // With only three channels the list still holds one ad, as the fourth item.
        assertEquals(4, list().getChildCount());
        assertTrue(((ChannelAdapter) ((androidx.recyclerview.widget.RecyclerView) list()).getAdapter()).items.get(3) instanceof AdItem);
        waitForReady("HOST/live/1");
        click(1);
        waitForReady("HOST/live/2");
        assertTrue(list().getChildAt(1).isSelected());
        assertFalse(list().getChildAt(0).isSelected());
        assertEquals("Channel 2", tv.getActionBar().getTitle());
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(tv).a.events;
        Pair<String, Bundle> event = events.get(events.size() - 1);
        assertEquals("select_content", event.first);
        assertEquals("tv11", event.second.getString("item_id"));
        assertEquals("Channel 2", event.second.getString("item_name"));
        assertEquals("television", event.second.getString("content_type"));
        // Two changes are counted: opening on Channel 1 and clicking Channel 2.
        assertEquals(Integer.valueOf(2), tv.getViewModel().repository.preferences.getNumberOfChannelChanging());
        // No interstitial yet, because the threshold has not been reached.
        assertEquals(0, tv.interstitialAd.shows);
        click(2); // the third change, with number_of_tv_changing_before_ad = 3
        // The count has risen by the time the click's queued work has run, before the third stream
        // is ready.
        assertEquals(1, tv.interstitialAd.shows);
        waitForReady("HOST/live/3");
    }

    @Test
    public void youTubeChannelsInitializeThePlayerOnceThenLoad() throws Exception {
        open("youtube vidA", "youtube vidB");
        // The helper exists only after the player view finishes initializing, so it is polled.
        waitFor(() -> tv.youTubeHelper != null);
        assertEquals(View.VISIBLE, tv.binding.youtubePlayerView.getVisibility());
        assertEquals(View.GONE, tv.binding.playerView.getVisibility());
        LegacyYouTubePlayerView.Player player = (LegacyYouTubePlayerView.Player) tv.youTubeHelper;
        assertEquals("vidA", player.videoId);
        assertTrue(player.playing);
        click(1);
        // The same player object loads the second video instead of being created again.
        assertSame(player, tv.youTubeHelper);
        assertEquals("vidB", player.videoId);
        assertTrue(player.playing);
        assertEquals("Channel 2", tv.getActionBar().getTitle());
        // The player's own full-screen button reaches the screen.
        tv.binding.youtubePlayerView.findViewById(R.id.youtube_fullscreen_button).performClick();
        assertTrue(tv.isFullscreen);
    }

    @Test
    public void dailymotionChannelsLoadTheEmbedPageOnceAndSendLoad() throws Exception {
        open("dailymotion dmA", "dailymotion dmB");
        PlayerWebView web = tv.binding.dmPlayerWebView;
        assertEquals(View.VISIBLE, web.getVisibility());
        // The embed page loads asynchronously, so the last loaded URL is polled.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://www.dailymotion.com/embed/?"));
        // The page is asked to report full-screen requests as events, which triggerEvent below
        // simulates.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("fullscreen-action=trigger_event"));
        assertEquals("load", web.commands.get(web.commands.size() - 1)[0]);
        assertEquals("dmA", ((Map<?, ?>) web.commands.get(web.commands.size() - 1)[1]).get("video"));
        // If the click loaded the embed page again, the last loaded URL would no longer be
        // about:blank.
        web.loadUrl("about:blank"); // marks the page: the next channel must not load it again
        click(1);
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        assertEquals("dmB", ((Map<?, ?>) web.commands.get(web.commands.size() - 1)[1]).get("video"));
        // Simulates the page's full-screen request; the idle that follows lets the screen handle
        // it.
        web.triggerEvent("event=fullscreen_toggle_requested");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tv.isFullscreen);
        assertTrue(web.fullscreenButton);
    }

    @Test
    public void rtsChannelsPlayTheFetchedUrlOrToastTheError() throws Exception {
        open("rts_hls HOST/rts/ok", "rts_hls HOST/rts/down");
        // The stream that plays is the URL from the JSON reply, not the /rts/ok address itself.
        waitForReady("HOST/live/rts.m3u8");
        assertFalse(tv.progressDialog.isShowing());
        click(1);
        // The 500 from /rts/down becomes a toast carrying the HTTP status line.
        waitForToast("HTTP 500 Internal Server Error");
        assertFalse(tv.progressDialog.isShowing());
        assertNull(tv.player);
        // An error with a null message, posted through i, falls back to the text naming the
        // channel; Channel 2 is still the current one.
        tv.getViewModel().rtsDirectUrl.i(new Resource.Error<>(new ResourceError((String) null)));
        assertEquals("Channel 2 could not be loaded", ShadowToast.getTextOfLatestToast());
        // With no active network, the next selection is refused with the no-connection text.
        shadowOf((ConnectivityManager) tv.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(0);
        waitForToast(tv.getString(R.string.text_no_internet_connexion));
    }

    @Test
    public void fullScreenIconTogglesFullScreenAndBack() throws Exception {
        open("hls HOST/live/1");
        // The icon lives inside the player's controller layout, not in the activity's own views.
        ImageView icon = tv.binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        icon.performClick();
        assertTrue(tv.isFullscreen);
        // Full screen gives the player guideline the whole height; leaving it restores 0.42.
        assertEquals(1.0f, ((ConstraintLayout.LayoutParams) tv.binding.playerGuideline.getLayoutParams()).guidePercent, 0f);
        assertEquals(View.GONE, tv.binding.bannerContainer.getVisibility());
        // The orientation request, system UI flags and action bar all switch together; the values
        // are checked as plain numbers.
        assertEquals(0, tv.getRequestedOrientation());
        assertEquals(5894, tv.getWindow().getDecorView().getSystemUiVisibility());
        assertFalse(tv.getActionBar().isShowing());
        assertEquals(R.drawable.ic_baseline_fullscreen_exit_24, drawableId(icon));
        icon.performClick();
        assertFalse(tv.isFullscreen);
        assertEquals(0.42f, ((ConstraintLayout.LayoutParams) tv.binding.playerGuideline.getLayoutParams()).guidePercent, 0f);
        assertEquals(View.VISIBLE, tv.binding.bannerContainer.getVisibility());
        assertEquals(1, tv.getRequestedOrientation());
        assertEquals(0, tv.getWindow().getDecorView().getSystemUiVisibility());
        assertTrue(tv.getActionBar().isShowing());
        assertEquals(R.drawable.ic_baseline_fullscreen_24, drawableId(icon));
    }

    @Test
    public void volumeButtonMutesAndTheChoiceIsKept() throws Exception {
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        open("hls HOST/live/1");
        waitForReady("HOST/live/1");
        // Playback starts unmuted.
        assertEquals(1.0f, player().volume, 0f);
        ImageButton button = tv.binding.playerView.findViewById(R.id.exo_volume_button);
        button.performClick();
        assertEquals(0.0f, player().volume, 0f);
        assertEquals(R.drawable.ic_baseline_volume_off_24, drawableId(button));
        // Tears the activity down fully, so the new one must read the mute choice back from
        // storage.
        controller.pause().stop().destroy();
        // Same data file as before, since the property is still set.
        start(Robolectric.buildActivity(TvActivity.class).create());
        waitForReady("HOST/live/1");
        // volumeOn comes back false and is applied to the new player.
        assertFalse(tv.volumeOn);
        assertEquals(0.0f, player().volume, 0f);
        button = tv.binding.playerView.findViewById(R.id.exo_volume_button);
        assertEquals(R.drawable.ic_baseline_volume_off_24, drawableId(button));
        button.performClick();
        assertEquals(1.0f, player().volume, 0f);
        assertEquals(R.drawable.ic_baseline_volume_up_24, drawableId(button));
    }

    @Test
    public void streamFailuresToastNoConnectionOrLoadingError() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so
        // connecting to it fails outright.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        open("hls http://127.0.0.1:" + closedPort + "/live/1", "hls HOST/gone/2");
        // A refused connection is reported as no connection, not as a loading error.
        waitForToast(tv.getString(R.string.text_no_internet_connexion));
        click(1);
        // The 500 reply from /gone/2 is reported as a loading error that names the channel.
        waitForToast("Channel 2 could not be loaded");
    }

    @Test
    public void pausingReleasesThePlayersAndHomeCloses() throws Exception {
        open("youtube vidA", "hls HOST/live/2");
        waitFor(() -> tv.youTubeHelper != null);
        click(1);
        // Leaving a YouTube channel pauses its player.
        assertFalse(((LegacyYouTubePlayerView.Player) tv.youTubeHelper).playing);
        waitForReady("HOST/live/2");
        ExoPlayerImpl player = player();
        controller.pause();
        // Pausing releases this ExoPlayer instance and drops the screen's reference to it.
        assertTrue(player.released);
        assertNull(tv.player);
        PlayerWebView web = tv.binding.dmPlayerWebView;
        // The Dailymotion view gets a pause command even though no Dailymotion channel is open.
        assertEquals("pause", web.commands.get(web.commands.size() - 1)[0]);
        controller.resume();
        // Resuming builds a new player on the same channel.
        waitForReady("HOST/live/2");
        ViewGroup toolbar = tv.binding.toolbar;
        // Clicks every image button in the toolbar, which includes its home button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(tv.isFinishing());
    }

    @Test
    public void reviewModeHidesUrlsAndLogos() throws Exception {
        write("hls HOST/live/1");
        ActivityController<TvActivity> created = Robolectric.buildActivity(TvActivity.class).create();
        // Defaults go into the config cache after create but before start, so they are in place
        // when the screen reads them; the ad threshold is supplied again alongside review mode.
        created.get().remoteConfig.defaultConfigsCache.put(new ConfigContainer(new JSONObject().put("review_mode_enabled", "true")
                .put("number_of_tv_changing_before_ad", "3"), ConfigContainer.DEFAULTS_FETCH_TIME, null, null));
        start(created);
        // In review mode the player gets an empty URI instead of the channel's URL.
        assertEquals("", player().mediaItem.uri);
        ImageView logo = list().getChildAt(0).findViewById(R.id.iv_logo);
        assertNotNull(logo.getColorFilter()); // black logos instead
        // Gives any logo load time to finish, then checks that none has set a drawable.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(logo.getDrawable());
    }
}
