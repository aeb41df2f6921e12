/*
 * Click handler for TvActivity controls whose behavior is fixed by the int type given at
 * construction.
 */
package app.tv.channels;

import android.view.View;

import com.dalberio.livetv.ui.tv.TvActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TvClickListener implements View.OnClickListener {
    public final int actionType;
    public final TvActivity activity;
    public TvClickListener(TvActivity tvActivity, int type) {
        actionType = type;
        activity = tvActivity;
    }

    @Override
    public final void onClick(View view) {
        // type 0 toggles fullscreen, any other type toggles mute
        switch (actionType) {
            case 0:
                TvActivity tvActivity = activity;
                // Throws if the activity reference is null.
                Intrinsics.checkNotNullParameter(tvActivity, "");
                tvActivity.toggleFullscreen();
                return;
            default:
                TvActivity tvActivity2 = activity;
                Intrinsics.checkNotNullParameter(tvActivity2, "");
                // Flips the flag first, so the saved preference and the refreshed button both see
                // the new value. For example, volumeOn true becomes false and
                // setVideoVolumeUp(false) is stored.
                tvActivity2.volumeOn = !tvActivity2.volumeOn;
                tvActivity2.getViewModel().repository.preferences.setVideoVolumeUp(tvActivity2.volumeOn);
                tvActivity2.updateVolumeButton();
                return;
        }
    }
}
