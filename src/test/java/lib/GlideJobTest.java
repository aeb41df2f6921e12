/*
 * Checks that image loading goes through the app's own Glide module types and that a file loads
 * into an ImageView. Requests carry the module's defaults: all disk caching and a signature that
 * changes each day. Native graphics mode lets a real PNG be written and decoded.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.di.AppRequestBuilder;
import app.di.AppRequestManager;
import app.di.AppRequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idles the main looper up to 500 times with 10 ms sleeps, about 5 s, so the decode can post
     * its result; it never fails on its own and leaves that to the assertion after it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void glideLoadsThroughTheAppModule() throws Exception {
        RequestManager manager = Glide.with(app);
        assertTrue(manager instanceof AppRequestManager);
        RequestOptions defaults = manager.getDefaultRequestOptions();
        assertTrue(defaults instanceof AppRequestOptions);
        assertSame(DiskCacheStrategy.ALL, defaults.diskCacheStrategy);
        // currentTimeMillis divided by 86400000, the milliseconds in a day, gives the day number,
        // so cached images are keyed by day and fetched again on the next one.
        assertEquals(new ObjectKey(System.currentTimeMillis() / 86400000), defaults.signature);

        File file = new File(app.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 3 by 2 PNG written to the cache directory serves as the image source.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RequestBuilder request = manager.load(file.getPath());
        assertTrue(request instanceof AppRequestBuilder);
        // The request builder carries the module's disk cache strategy as well.
        assertSame(DiskCacheStrategy.ALL, request.diskCacheStrategy);
        ImageView view = new ImageView(app);
        request.into(view);
        await(() -> view.getDrawable() != null);
        // A width of 3 shows that the decoded bitmap is the file written above.
        assertEquals(3, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }
}
