// Stand-in for ExoPlayer's StreamVolumeManager: the device's music stream volume.
package e3;

import android.content.Context;
import android.media.AudioManager;

public final class q1_2 {
    /** The device volume of the music stream. */
    public final int g;

    public q1_2(Context context) {
        g = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
