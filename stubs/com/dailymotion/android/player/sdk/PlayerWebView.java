// Stand-in for the Dailymotion SDK's PlayerWebView: a WebView that records the player commands it is sent and turns the page's JavaScript events into player events for its listener.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.events.AdEventFactory;
import kotlin.jvm.functions.Function1;
import p2.Event;

public class PlayerWebView extends WebView {
    /** The payload-only events, in the order of their codes; any other name is code 19. */
    private static final List<String> PAYLOAD_EVENTS = Arrays.asList("apiready", "start", "end", "play", "pause", "playing",
            "loadedmetadata", "gesture_start", "gesture_end", "menu_did_show", "menu_did_hide", "video_end", "ad_play",
            "ad_pause", "ad_bufferStart", "ad_bufferEnd", "ad_click", "playback_ready", "videochange");
    /** The commands sent, each with its parameters. */
    public final List<Object[]> commands = new ArrayList<>();
    /** The embed page was requested. */
    public boolean D;
    /** The event factory. */
    public AdEventFactory J;
    public boolean fullscreenButton;
    private Function1<? super Event, ?> eventListener;

    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "dmpNativeBridge");
    }

    /** Sends a command, with its parameters, to the player. */
    public void d(String command, Map<String, String> params) {
        // Only records the command and nothing reaches the page, unlike the SDK, which passes it
        // to the player in the web view.
        commands.add(new Object[]{command, params});
    }

    /** Pauses the player; the page stays loaded. */
    public void c() {
        d("pause", new HashMap<>());
    }

    public void setEventListener(Function1<? super Event, ?> listener) {
        eventListener = listener;
    }

    public void setFullscreenButton(boolean fullscreen) {
        fullscreenButton = fullscreen;
    }

    /** The page's event, as "event=name&key=value&...", handed to the listener on the main looper. */
    @JavascriptInterface
    public void triggerEvent(String encodedEvent) {
        String payload = Uri.decode(encodedEvent);
        Map<String, String> params = new HashMap<>();
        for (String pair : payload.split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : null);
        }
        Event event = createEvent(params.get("event"), payload, params);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) {
                eventListener.invoke(event);
            }
        });
    }

    private Event createEvent(String name, String payload, Map<String, String> params) {
        AdEventFactory factory = J;
        switch (name == null ? "" : name) {
            case "fullscreen_toggle_requested":
                return new p2.o_2(payload);
            case "fullscreenchange":
                return factory.fullscreenEvent(payload, params);
            case "timeupdate":
                return factory.timeEvent(payload, params);
            case "progress":
                return factory.timeOffsetEvent(payload, params);
            case "seeked":
                return factory.timeEvent3(payload, params);
            case "seeking":
                return factory.timeEvent4(payload, params);
            case "ad_timeupdate":
                return factory.timeEvent5(payload, params);
            case "durationchange":
                return factory.durationEvent(payload, params);
            case "qualitychange":
                return factory.qualityEvent(payload, params);
            case "qualitiesavailable":
                return factory.qualitiesEvent(payload);
            case "video_start":
                return factory.replayEvent(payload, params);
            case "volumechange":
                return factory.volumeEvent(payload, params);
            case "controlschange":
                return factory.controlsEvent(payload, params);
            case "ad_end":
                return factory.errorEvent(payload, params);
            case "error":
                return factory.errorDetailEvent(payload, params);
            case "ad_loaded":
                return factory.skipEvent(payload, params);
            case "ad_start":
                return factory.adDurationEvent(payload, params);
            default:
                int code = PAYLOAD_EVENTS.indexOf(name);
                try {
                    return (Event) AdEventFactory.class.getMethod("eventOfType" + (code < 0 ? 19 : code), String.class).invoke(factory, payload);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
