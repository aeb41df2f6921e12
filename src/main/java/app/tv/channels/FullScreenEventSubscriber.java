/*
 * Kotlin Function1 that receives player events and, only for events of type o_2, logs and calls
 * toggleFullscreen on the activity it holds. All other events are ignored, and every call returns
 * Unit.
 */
package app.tv.channels;

import android.util.Log;

import com.dalberio.livetv.ui.tv.TvActivity;
import p2.o_2;
import p2.Event;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenEventSubscriber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TvActivity activity;

    @Override
    public Object invoke(Object event) {
        Event playerEvent = (Event) event;
        Intrinsics.checkNotNullParameter(playerEvent, "event");

        if (playerEvent instanceof o_2) {
            Log.e("BaseActivity", "FullScreenToggleRequestedEvent: ");
            // Toggle fullscreen mode here
            TvActivity tvActivity = activity;
            tvActivity.toggleFullscreen();
        }
        return kotlin.Unit.INSTANCE;
    }

    public FullScreenEventSubscriber(TvActivity tvActivity) {
        // Arity 1 for the Lambda base, matching the single event argument.
        super(1);
        activity = tvActivity;
    }
}
