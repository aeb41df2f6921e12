/*
 * End-to-end Robolectric tests of the radio feature. A local HTTP server serves logos and streams,
 * and a JSON file named by the firestore.data property supplies seven channels. Each test opens
 * RadioActivity and drives it through clicks, the media session, notifications, audio focus and
 * media keys. Helpers wait by idling the main looper while worker threads post back, and read the
 * running RadioService's player adapter to check its state. After each test the server stops, the
 * property is cleared and any service instance is destroyed.
 */
package com.dalberio.livetv.ui.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.media.session.MediaControllerCompat;

import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import com.dalberio.livetv.App;
import com.dalberio.livetv.cameroon.R;
import com.dalberio.livetv.repository.entity.Channel;
import com.dalberio.livetv.service.MyFirebaseMessagingService;
import com.dalberio.livetv.service.RadioService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.sun.net.httpserver.HttpServer;

import com.google.android.exoplayer2.ExoPlayerImpl;
import media.MediaPlayerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;

/** The radio screen, its play screen, RadioService and push. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RadioJobsTest {
    /**
     * Cast to App so reviewModeSkipsTheLogoAndTheControls can reach its generated component.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Counts logo requests across server threads; reviewModeSkipsTheLogoAndTheControls expects
     * zero.
     */
    private final AtomicInteger logoRequests = new AtomicInteger();
    /**
     * Volatile because server handler threads read it while the test thread sets it; while true,
     * every non-logo request gets 503.
     */
    private volatile boolean streamDown;
    private HttpServer server;
    private RadioActivity activity;

    /** Seven channels (an ad row after the sixth); logos and streams on a local server. */
    @Before
    public void host() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress() when the URLs
        // are built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Paths under /logo get a red PNG; every other path is served as a stream.
            boolean logo = exchange.getRequestURI().getPath().startsWith("/logo");
            if (!logo && streamDown) {
                // A length of -1 sends headers only, so the stream request fails with no body.
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
                return;
            }
            byte[] body = logo ? png(Color.RED) : "ID3 radio".getBytes(StandardCharsets.UTF_8);
            if (logo) {
                logoRequests.incrementAndGet();
            }
            // The content length comes from the body, so the response is not chunked.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        JSONObject radios = new JSONObject();
        // Channels r1 to r7. r1 has two frequencies and the others one Bafoussam entry built as
        // "9" + i + ".0", so r2 gets "92.0".
        for (int i = 1; i <= 7; i++) {
            radios.put("r" + i, new JSONObject().put("name", "Radio " + i).put("description", "News " + i)
                    .put("logo", base + "/logo/" + i + ".png").put("stream_url", base + "/stream/" + i)
                    .put("frequencies", i == 1 ? new JSONObject().put("Yaounde", "101.1").put("Douala", "94.0")
                            : new JSONObject().put("Bafoussam", "9" + i + ".0"))
                    .put("enabled", true));
        }
        File data = File.createTempFile("firestore", ".json");
        Files.write(data.toPath(), new JSONObject().put("radio_channels", radios).toString().getBytes(StandardCharsets.UTF_8));
        // The property stays set for the whole test; stop() clears it.
        System.setProperty("firestore.data", data.getPath());
    }

    @After
    public void stop() {
        System.clearProperty("firestore.data");
        server.stop(0);
        // A RadioService created during the test is destroyed here; when none was created, the
        // lookup gives null and nothing runs.
        MediaBrowserServiceCompat service = MediaBrowserServiceCompat.find(app, RadioService.class.getName());
        if (service != null) {
            service.onDestroy();
        }
    }

    /**
     * Encodes an 8×8 bitmap of one colour as PNG, which is lossless, so the quality of 100 has no
     * effect.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Idles the main looper until the condition holds (worker threads post to it), for at most 10 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Sleeping first gives worker threads time to post; idling then runs their messages on the
        // main looper.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Rechecks after the loop so a timeout fails the test instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rv_channels);
    }

    private RadioActivity open() throws InterruptedException {
        activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        // Eight rows: seven channels plus one ad row.
        await(() -> list().getChildCount() == 8);
        return activity;
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    private RadioService service() {
        return (RadioService) MediaBrowserServiceCompat.find(app, RadioService.class.getName());
    }

    private int playerState() {
        // Raw state of the adapter. In these tests it is 3 after play, 2 after pause or becoming
        // noisy, and 1 after stop, a stream error or a full focus loss.
        return ((MediaPlayerAdapter) service().playerAdapter).state;
    }

    /** Whether the play/pause button shows that drawable. */
    private boolean shows(int drawable) {
        // Compares constant states, because getDrawable gives a new Drawable object while
        // drawables loaded from the same resource share one constant state.
        return this.<ImageView>view(R.id.play_pause_iv).getDrawable().getConstantState()
                == activity.getResources().getDrawable(drawable, null).getConstantState();
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private String[] actions(Notification notification) {
        // Lowercasing makes the comparison ignore how the action titles are capitalised.
        String[] titles = new String[notification.actions.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = notification.actions[i].title.toString().toLowerCase();
        }
        return titles;
    }

    /** Opens the list, chooses the first channel once its logo shows. */
    private void choose() throws InterruptedException {
        open();
        // Waiting for the logo means the channel stored on click already carries its bitmap, which
        // choosingAChannelStoresItAndShowsThePlayScreen reads back from a file.
        ImageView logo = list().getChildAt(0).findViewById(R.id.iv_logo);
        await(() -> logo.getDrawable() != null);
        list().getChildAt(0).performClick();
    }

    /** Chooses the first channel and waits until its stream plays. */
    private void play() throws InterruptedException {
        choose();
        // The service's existence, state 3 and the pause drawable settle at different times, so
        // all three are awaited together.
        await(() -> service() != null && playerState() == 3 && shows(R.drawable.ic_baseline_pause_24));
    }

    private void press() throws InterruptedException {
        // Captures the state before the click, so the wait ends on any change, whether to 2 or 3.
        int before = playerState();
        view(R.id.play_pause_iv).performClick();
        await(() -> playerState() != before);
    }

    private void mediaKey(int keyCode) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // Hands the media button intent straight to the service and idles so the session has
        // handled the key before the next check.
        service().onStartCommand(intent, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsChannelsWithLogosAndAdRows() throws Exception {
        open();
        // Row 6 is the ad (view type 1). Rows 0 to 5 show Radio 1 to 6 and row 7 shows Radio 7, so
        // the ad sits after the sixth channel.
        for (int i = 0; i < 8; i++) {
            View row = list().getChildAt(i);
            boolean ad = i == 6;
            assertEquals(ad ? 1 : 0, list().getAdapter().getItemViewType(i));
            if (!ad) {
                assertEquals("Radio " + (i < 6 ? i + 1 : 7), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
                ImageView logo = row.findViewById(R.id.iv_logo);
                await(() -> logo.getDrawable() instanceof BitmapDrawable);
                // A red pixel shows the bitmap was decoded from the PNG the server sent.
                assertEquals(Color.RED, ((BitmapDrawable) logo.getDrawable()).getBitmap().getPixel(1, 1));
            } else {
                assertEquals(View.VISIBLE, row.getVisibility());
            }
        }
    }

    @Test
    public void choosingAChannelStoresItAndShowsThePlayScreen() throws Exception {
        choose();
        // Idling lets the click's storing and screen updates finish before the reads below.
        shadowOf(Looper.getMainLooper()).idle();
        Channel current = activity.viewModel.repository.getCurrentChannel();
        assertEquals("Radio 1", current.name);
        assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/stream/1", current.url);
        File file = new File(app.getFilesDir(), "current_radio_channel_logo.png");
        assertEquals(Color.RED, BitmapFactory.decodeFile(file.getPath()).getPixel(1, 1));
        assertEquals("Radio 1", text(R.id.audio_name_text_view));
        assertEquals("Radio 1", text(R.id.audio_name_text_view_min));
        // For r1 the frequency line reads "Douala 94.0", though r1 also has a Yaounde frequency.
        assertEquals("Douala 94.0", text(R.id.artist_name_text_view));
        assertEquals("Douala 94.0", text(R.id.artist_name_text_view_min));
        await(() -> view(R.id.album_art_image_view) != null && this.<ImageView>view(R.id.album_art_image_view).getDrawable() != null);

        // Clicking row 1 switches the play screen to Radio 2, whose only frequency is Bafoussam
        // 92.0.
        list().getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Radio 2", text(R.id.audio_name_text_view));
        assertEquals("Bafoussam 92.0", text(R.id.artist_name_text_view_min));
    }

    @Test
    public void playPauseAndStopThroughTheSessionAndNotification() throws Exception {
        play();
        RadioService service = service();
        // The URI of the player's media item shows that the adapter loaded channel 1's stream URL.
        assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/stream/1",
                ((ExoPlayerImpl) ((MediaPlayerAdapter) service.playerAdapter).player).mediaItem.uri);
        // Notification id 2 is the playback notification; while playing, it is also the service's
        // foreground notification.
        Notification playing = notifications().getNotification(2);
        assertEquals(playing, shadowOf(service).getLastForegroundNotification());
        assertEquals("Radio 1", playing.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Douala 94.0", playing.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(playing.getLargeIcon());
        assertEquals("pause,stop", String.join(",", actions(playing)));

        press();
        assertEquals(2, playerState());
        assertTrue(shows(R.drawable.ic_baseline_play_arrow_24));
        // Pausing takes the service out of foreground but keeps notification 2, whose first action
        // becomes play.
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals("play,stop", String.join(",", actions(notifications().getNotification(2))));

        press();
        assertEquals(3, playerState());
        assertTrue(shows(R.drawable.ic_baseline_pause_24));
        assertEquals("pause,stop", String.join(",", actions(notifications().getNotification(2))));

        // Stop goes through the activity's media controller, because the button only ever sends
        // play or pause.
        MediaControllerCompat.getMediaController(activity).c().a.stop();
        await(() -> playerState() == 1);
        assertTrue(shadowOf(service).isForegroundStopped());
        // Stopping also stops the service itself and removes notification 2.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(notifications().getNotification(2));
        assertTrue(shows(R.drawable.ic_baseline_play_arrow_24));
    }

    @Test // another channel replaces the stream and the notification
    public void choosingAnotherChannelSwitchesTheStream() throws Exception {
        play();
        list().getChildAt(1).performClick();
        // Both must hold: the player has loaded stream 2 and is playing again.
        await(() -> ((ExoPlayerImpl) ((MediaPlayerAdapter) service().playerAdapter).player).mediaItem.uri.endsWith("/stream/2")
                && playerState() == 3);
        assertEquals("Radio 2", notifications().getNotification(2).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test // an unreachable stream stops; play retries it
    public void streamErrorStopsAndPlayRetries() throws Exception {
        // Set before the channel is chosen so the very first stream request gets 503.
        streamDown = true;
        choose();
        // A failed stream ends in state 1 and leaves no playback notification.
        await(() -> service() != null && playerState() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(R.drawable.ic_baseline_play_arrow_24));
        assertNull(notifications().getNotification(2));
        // Cleared before the press so the retry reaches a working stream.
        streamDown = false;
        press();
        await(() -> playerState() == 3 && shows(R.drawable.ic_baseline_pause_24));
    }

    @Test
    public void audioFocusAndBecomingNoisy() throws Exception {
        play(); // the first play requests audio focus and listens for becoming-noisy
        // The listener from the last focus request is called directly to simulate each focus
        // change.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().listener;
        ExoPlayerImpl player = (ExoPlayerImpl) ((MediaPlayerAdapter) service().playerAdapter).player;
        // Ducking lowers the volume to 0.2 instead of pausing; regaining focus restores 1.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.2f, player.volume, 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1f, player.volume, 0f);

        // Becoming noisy, as when headphones are unplugged, pauses playback to state 2.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, playerState());

        // Resumes by hand after becoming noisy; a transient loss then pauses to 2, and the gain
        // that follows resumes to 3.
        press();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(2, playerState());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(3, playerState());
        // Resumed by hand after a transient loss, then paused: a later gain leaves it paused.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        shadowOf(Looper.getMainLooper()).idle();
        press();
        press();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(2, playerState());
        // Resumes again so the permanent loss below starts from playing.
        press();

        // A permanent loss stops (state 1) rather than pausing.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(1, playerState());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(R.drawable.ic_baseline_play_arrow_24));
    }

    @Test
    public void mediaButtonsAndNotificationActionsReachTheSession() throws Exception {
        play();
        // The notification's pause action: a broadcast to MediaButtonReceiver, which starts the service with it.
        notifications().getNotification(2).actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent forwarded = null;
        // Drains every recorded service start and keeps the last one; the checks below expect it
        // to be the media button intent addressed to RadioService.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            forwarded = next;
        }
        assertEquals(Intent.ACTION_MEDIA_BUTTON, forwarded.getAction());
        assertEquals(RadioService.class.getName(), forwarded.getComponent().getClassName());
        // Robolectric records the start without delivering it, so the intent is handed to
        // onStartCommand directly.
        service().onStartCommand(forwarded, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, playerState());

        // The play, pause and stop keys lead to states 3, 2 and 1 in turn.
        mediaKey(KeyEvent.KEYCODE_MEDIA_PLAY);
        assertEquals(3, playerState());
        mediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE);
        assertEquals(2, playerState());
        mediaKey(KeyEvent.KEYCODE_MEDIA_STOP);
        assertEquals(1, playerState());
    }

    @Test
    public void backCollapsesTheExpandedPlayScreenThenLeaves() throws Exception {
        // The row is clicked without waiting for playback; only the play screen's layout matters
        // here.
        open();
        list().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A click on the collapsed player background expands it and shows the top frame.
        view(R.id.player_background_view).performClick();
        assertEquals(View.VISIBLE, view(R.id.top_frame_layout).getVisibility());

        // The first back press collapses the play screen instead of leaving.
        activity.onBackPressed();
        assertEquals(View.GONE, view(R.id.top_frame_layout).getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushMessagePostsAnInfoNotification() {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Match tonight")
                .putExtra("gcm.notification.body", "Live at 8 pm");
        // Starting the messaging service with a MESSAGING_EVENT intent delivers the push, whose
        // title and body become notification 3, posted with no tag.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Notification posted = notifications().getNotification(null, 3);
        assertEquals("Match tonight", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Live at 8 pm", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("com.dalberio.livetv.info", posted.getChannelId());
        assertNotNull(posted.getSmallIcon()); // a device refuses a notification without one
        // The info channel must also exist with high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("com.dalberio.livetv.info").getImportance());
    }

    @Test
    public void reviewModeSkipsTheLogoAndTheControls() throws Exception {
        ((AppComponent) app.generatedComponent()).remoteConfig.get().defaultConfigsCache.put(new ConfigContainer(
                new JSONObject().put("review_mode_enabled", "true"), ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject()));
        // review_mode_enabled is already "true" in the remote config defaults when the screen
        // opens.
        open();
        list().getChildAt(0).performClick();
        // No condition can end this wait, because the checks are about things that must not
        // happen, so it runs a fixed 50 rounds of 10 ms sleep and idle.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Radio 1", text(R.id.audio_name_text_view));
        assertNull(this.<ImageView>view(R.id.album_art_image_view).getDrawable());
        // No logo was ever requested from the server.
        assertEquals(0, logoRequests.get());
        assertFalse(view(R.id.play_pause_iv).hasOnClickListeners());
        // The service still starts, but its adapter holds no player.
        assertNotNull(service());
        assertNull(((MediaPlayerAdapter) service().playerAdapter).player);
    }
}
