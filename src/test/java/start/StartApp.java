/*
 * Runs the app in Robolectric as a user would, recording each screen along the way, while a local
 * HttpServer answers its network calls. The server picks its reply from the request path alone,
 * and it is stopped in a finally block whether or not the run fails. start builds the launcher
 * intent through the package manager, then keeps opening whatever activity the current one started
 * until none is left. After that it may press a button found by name in the resources. open builds
 * an activity through its lifecycle, and show waits for it to settle, then draws the decor view
 * into a bitmap, saves it under a running number and prints its texts.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would: the launcher activity of the manifest, then every screen it
 * opens. With -Dscreen=tv or -Dscreen=radio the main screen's button for that screen is pressed
 * too (radio also picks its first channel). Each screen is written to target/screens/ as a PNG,
 * and its visible texts are printed. Plays the host: 127.0.0.1:8080, where the sample channel data
 * points, serves logos, streams and RTS answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Numbers the screenshots in the order taken, so the files sort in the order the screens were
     * opened.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // A fixed loopback port is bound; create throws if 8080 is already in use. A backlog of 0
        // means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // /logos/... gets a PNG, /rts/... gets JSON naming a local stream URL, and every other
            // path, the streams among them, gets a bare "#EXTM3U" playlist.
            byte[] body = path.startsWith("/logos/") ? logo(path)
                    : (path.startsWith("/rts/") ? "{\"url\": \"http://127.0.0.1:8080/live/rts.m3u8\"}" : "#EXTM3U\n")
                            .getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent, so the client reads a fixed-length body rather than a
            // chunked one. close ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Without -Dscreen the value is "main", and the button lookup below is then for
            // main_button.
            String screen = System.getProperty("screen", "main");
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = open(launcher);
            Intent next;
            // getNextStartedActivity removes the intent it returns, so the loop follows a chain of
            // startActivity calls, one screen per step, until the newest screen starts nothing.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                activity = open(next);
            }
            // The id is looked up by name, so -Dscreen=tv looks for tv_button; getIdentifier gives
            // 0 when there is no such id, and the press is then skipped.
            int button = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(screen + "_button", "id", RuntimeEnvironment.getApplication().getPackageName());
            if (button != 0) {
                activity.findViewById(button).performClick();
                // This expects the click to start an activity; open needs a non-null intent.
                activity = open(shadowOf(activity).getNextStartedActivity());
                if (screen.equals("radio")) {
                    ViewGroup list = activity.findViewById(activity.getResources()
                            .getIdentifier("rv_channels", "id", activity.getPackageName()));
                    // The channel list was already laid out by show, so its first row exists as a
                    // child view that can be clicked.
                    list.getChildAt(0).performClick();
                    // Shows the same activity again, so the channel picked gets its own numbered
                    // screenshot.
                    show(activity);
                }
            }
        } finally {
            // A delay of 0 stops the server at once and frees the port for the next run.
            server.stop(0);
        }
    }

    private Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component, so only explicit intents, such as the
        // launcher intent, can be opened.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible before it is
        // captured.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        show(activity);
        return activity;
    }

    /** Lets the screen settle (loads, players), then writes its PNG and prints its texts. */
    private void show(Activity activity) throws Exception {
        // About one second in all: each 10 ms sleep gives background threads time to finish, and
        // idle then runs whatever they posted to the main looper.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // The decor view is measured and laid out at the display size by hand; with w360dp-h640dp
        // at xhdpi this is 720 by 1280 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // shot is incremented before use, so the first file is "1-<ActivityName>.png".
        File file = new File("target/screens", ++shot + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens when it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + file);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown is false if any ancestor is hidden, so only text the user could see, and that is
        // not empty, gets printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // Depth first, in child order, so texts print in the order they appear in the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** A logo: a square of a colour taken from its path. */
    private static byte[] logo(String path) {
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        // The hue is |hashCode| mod 360, with saturation 0.7 and value 0.9, so the same path
        // always gets the same colour.
        bitmap.eraseColor(Color.HSVToColor(new float[] {Math.abs(path.hashCode()) % 360, 0.7f, 0.9f}));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
