package app.image.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors for image-load callbacks.
 */
public final class ImageExecutors {
    /**
     * Runs callbacks on the main thread.
     */
    public static final Executor CALLBACK = command -> new Handler(Looper.getMainLooper()).post(command);

    private ImageExecutors() {
    }
}
