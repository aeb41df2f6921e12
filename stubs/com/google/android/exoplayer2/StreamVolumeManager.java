// Stand-in for ExoPlayer's StreamVolumeManager: the device's music stream volume.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioManager;

public final class StreamVolumeManager {
    /** The device volume of the music stream. */
    public final int volume;

    public StreamVolumeManager(Context context) {
        volume = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
