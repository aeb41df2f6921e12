/*
 * ExoPlayer listener for the TV screen that logs playback state changes by name and shows a long
 * toast on playback errors. Every other callback is passed, with the listener itself as first
 * argument, to a static method of e1_2. The toast text depends on the error code and on the
 * activity's current channel, which is read at the moment the error arrives.
 */
package app.tv.channels;

import android.util.Log;
import android.widget.Toast;

import com.dalberio.livetv.cameroon.R;
import com.dalberio.livetv.ui.tv.TvActivity;

import e3.e1_2;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;
import com.dalberio.livetv.repository.entity.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements Player.Listener {
    /**
     * Source of strings, of the current channel and of the toast's context.
     */
    public final TvActivity activity;

    public PlayerEventListener(TvActivity tvActivity) {
        activity = tvActivity;
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        String playbackState;
        // Values 1 to 4 are ExoPlayer's Player.STATE_IDLE, STATE_BUFFERING, STATE_READY and
        // STATE_ENDED, and any other value is labeled unknown. The labels are padded to one width
        // so log lines align; for example, 3 logs "changed state to ExoPlayer.STATE_READY     -".
        switch (i) {
            case 1:
                playbackState = "ExoPlayer.STATE_IDLE      -";
                break;
            case 2:
                playbackState = "ExoPlayer.STATE_BUFFERING -";
                break;
            case 3:
                playbackState = "ExoPlayer.STATE_READY     -";
                break;
            case 4:
                playbackState = "ExoPlayer.STATE_ENDED     -";
                break;
            default:
                playbackState = "UNKNOWN_STATE             -";
                break;
        }
        Log.d("BaseActivity", "changed state to ".concat(playbackState));
    }

    @Override
    public void onPlayerStateChanged(boolean flag, int i) {
        // From here through onPlaybackSuppressionReasonChanged, each override only forwards its
        // arguments to e1_2, and this class adds no behavior to them.
        e1_2.r(this, flag, i);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo value) {
        e1_2.c(this, value);
    }

    @Override
    public void onLoadingChanged(boolean flag) {
        e1_2.h(this, flag);
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        e1_2.s(this, i);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters value) {
        e1_2.m(this, value);
    }

    @Override
    public void onTracksInfoChanged(TracksInfo value) {
        e1_2.C(this, value);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        e1_2.v(this, i);
    }

    @Override
    public void onIsLoadingChanged(boolean flag) {
        e1_2.f(this, flag);
    }

    @Override
    public void onTracksChanged(TrackGroupArray first, TrackSelectionArray second) {
        e1_2.B(this, first, second);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata value) {
        e1_2.j(this, value);
    }

    @Override
    public void onTimelineChanged(Timeline value, int i) {
        e1_2.A(this, value, i);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        e1_2.q(this, error);
    }

    @Override
    public void onVolumeChanged(float f) {
        e1_2.E(this, f);
    }

    /**
     * Second onPositionDiscontinuity overload, taking old and new positions plus a reason; it too
     * only forwards.
     */
    @Override
    public void onPositionDiscontinuity(Player.PositionInfo first, Player.PositionInfo second, int i) {
        e1_2.t(this, first, second, i);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        e1_2.e(this, player, events);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean flag, int i) {
        e1_2.l(this, flag, i);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean flag) {
        e1_2.x(this, flag);
    }

    @Override
    public void onSurfaceSizeChanged(int i, int i2) {
        e1_2.z(this, i, i2);
    }

    @Override
    public void onRenderedFirstFrame() {
        e1_2.u(this);
    }

    @Override
    public void onSeekProcessed() {
        e1_2.w(this);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean flag) {
        e1_2.y(this, flag);
    }

    @Override
    public void onMediaItemTransition(MediaItem value, int i) {
        e1_2.i(this, value, i);
    }

    @Override
    public void onCues(List list) {
        e1_2.b(this, list);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands value) {
        e1_2.a(this, value);
    }

    @Override
    public void onDeviceVolumeChanged(int i, boolean flag) {
        e1_2.d(this, i, flag);
    }

    @Override
    public void onMetadata(Metadata value) {
        e1_2.k(this, value);
    }

    @Override
    public void onIsPlayingChanged(boolean flag) {
        e1_2.g(this, flag);
    }

    @Override
    public void onVideoSizeChanged(VideoSize value) {
        e1_2.D(this, value);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        e1_2.o(this, i);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // A null error throws before any message is built.
        Intrinsics.checkNotNullParameter(error, "error");

        String message;
        // 2001 and 2002 are PlaybackException's network connection failed and timeout codes, so
        // both get the no-internet message without needing a channel.
        int i = error.errorCode;
        if (i == 2002 || i == 2001) {
            message = activity.getString(R.string.text_no_internet_connexion);
        } else {
            // Any other error needs the current channel for its message, so with no channel set
            // the error shows no toast at all.
            Channel channel = activity.currentChannel;
            if (channel == null) {
                return;
            }
            String string = activity.getString(R.string.loading_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.loading_error)");
            // The loading_error string is used as a format that receives the channel name. For
            // example, code 4001 with a channel named N shows loading_error filled in with N.
            message = String.format(string, channel.name);
            Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        }
        // Both branches meet here, giving one long toast per reported error unless the method
        // returned early above.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
