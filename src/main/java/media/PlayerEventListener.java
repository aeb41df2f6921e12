/*
 * Bridges player callbacks back into one MediaPlayerAdapter, registered by its setMetadata on each
 * newly built player. Playback state 3 leads to adapter.requestFocus; an error leads to
 * adapter.setState(1), which publishes state 1 and makes the next setMetadata rebuild the player
 * for any URI. Each remaining callback forwards its arguments unchanged and never touches the
 * adapter.
 */
package media;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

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
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * Only onPlaybackStateChanged and onPlayerError act on the adapter; the others go, with this
 * listener, to e1_2.
 */
public final class PlayerEventListener implements Player.Listener {
    /**
     * Adapter that the two acting callbacks report to; fixed at construction.
     */
    public final MediaPlayerAdapter adapter;

    public PlayerEventListener(MediaPlayerAdapter mediaPlayerAdapter) {
        adapter = mediaPlayerAdapter;
    }

    @Override
    public void onPositionDiscontinuity(int repeatMode) {
        // In this older single-argument callback the parameter named repeatMode carries the
        // discontinuity reason; it is passed on as received.
        e1_2.s(this, repeatMode);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Every other playback state is ignored here; state 3 requests audio focus, which listens
        // for becoming-noisy, resumes the player if needed and publishes state 3.
        if (playbackState == 3) {
            adapter.requestFocus();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Every error, whatever its code, maps to state 1; the exception itself does not reach the
        // adapter.
        adapter.setState(1);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int reason) {
        // Older combined callback whose second argument is the playback state; it is only
        // forwarded, so a state 3 arriving here does not request focus.
        e1_2.r(this, playWhenReady, reason);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo parameters) {
        e1_2.c(this, parameters);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        e1_2.h(this, isLoading);
    }

    /**
     * The parameter named error holds the new PlaybackParameters, forwarded unchanged.
     */
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters error) {
        e1_2.m(this, error);
    }

    @Override
    public void onTracksInfoChanged(TracksInfo tracks) {
        e1_2.C(this, tracks);
    }

    @Override
    public void onRepeatModeChanged(int mode) {
        e1_2.v(this, mode);
    }

    @Override
    public void onIsLoadingChanged(boolean enabled) {
        e1_2.f(this, enabled);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Older track callback, delivered alongside onTracksInfoChanged; both are forwarded and
        // neither affects the adapter.
        e1_2.B(this, trackGroups, trackSelections);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
        e1_2.j(this, metadata);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        e1_2.A(this, timeline, reason);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        // Same PlaybackException as onPlayerError, but the adapter state is left untouched.
        e1_2.q(this, error);
    }

    @Override
    public void onVolumeChanged(float volume) {
        e1_2.E(this, volume);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        e1_2.t(this, oldPosition, newPosition, reason);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        // The batched event set is forwarded like the rest; the adapter reacts only through the
        // individual callbacks, not through this one.
        e1_2.e(this, player, events);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // playWhenReady changes, including those made by the adapter's onPlay and onPause, stop at
        // this forwarding call and publish no state.
        e1_2.l(this, playWhenReady, reason);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffle) {
        e1_2.x(this, shuffle);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        e1_2.z(this, width, height);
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
    public void onSkipSilenceEnabledChanged(boolean enabled) {
        e1_2.y(this, enabled);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        e1_2.i(this, mediaItem, reason);
    }

    @Override
    public void onCues(List cues) {
        e1_2.b(this, cues);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands flags) {
        e1_2.a(this, flags);
    }

    @Override
    public void onDeviceVolumeChanged(int index, boolean flag) {
        e1_2.d(this, index, flag);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        e1_2.k(this, metadata);
    }

    @Override
    public void onIsPlayingChanged(boolean enabled) {
        // isPlaying changes are not mirrored into the adapter's state; the adapter's isPlaying
        // reads the player directly instead.
        e1_2.g(this, enabled);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        e1_2.D(this, videoSize);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int repeatMode) {
        // The parameter named repeatMode carries the suppression reason, forwarded as received.
        e1_2.o(this, repeatMode);
    }
}
