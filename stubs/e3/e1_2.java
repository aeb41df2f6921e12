// Stand-in for the default (no-op) bodies of ExoPlayer's Player.Listener methods, as desugaring moves them
// out of the interface (Player$Listener$-CC); each method takes the listener first.
package e3;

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

public final class e1_2 {
    /** onAvailableCommandsChanged. */
    public static void a(Player.Listener p0, Player.Commands p1) {
    }

    /** onCues. */
    public static void b(Player.Listener p0, List p1) {
    }

    /** onDeviceInfoChanged. */
    public static void c(Player.Listener p0, DeviceInfo p1) {
    }

    /** onDeviceVolumeChanged. */
    public static void d(Player.Listener p0, int p1, boolean p2) {
    }

    /** onEvents. */
    public static void e(Player.Listener p0, Player p1, Player.Events p2) {
    }

    /** onIsLoadingChanged. */
    public static void f(Player.Listener p0, boolean p1) {
    }

    /** onIsPlayingChanged. */
    public static void g(Player.Listener p0, boolean p1) {
    }

    /** onLoadingChanged. */
    public static void h(Player.Listener p0, boolean p1) {
    }

    /** onMediaItemTransition. */
    public static void i(Player.Listener p0, MediaItem p1, int p2) {
    }

    /** onMediaMetadataChanged. */
    public static void j(Player.Listener p0, MediaMetadata p1) {
    }

    /** onMetadata. */
    public static void k(Player.Listener p0, Metadata p1) {
    }

    /** onPlayWhenReadyChanged. */
    public static void l(Player.Listener p0, boolean p1, int p2) {
    }

    /** onPlaybackParametersChanged. */
    public static void m(Player.Listener p0, PlaybackParameters p1) {
    }

    /** onPlaybackSuppressionReasonChanged. */
    public static void o(Player.Listener p0, int p1) {
    }

    /** onPlayerErrorChanged. */
    public static void q(Player.Listener p0, PlaybackException p1) {
    }

    /** onPlayerStateChanged. */
    public static void r(Player.Listener p0, boolean p1, int p2) {
    }

    /** onPositionDiscontinuity. */
    public static void s(Player.Listener p0, int p1) {
    }

    /** onPositionDiscontinuity. */
    public static void t(Player.Listener p0, Player.PositionInfo p1, Player.PositionInfo p2, int p3) {
    }

    /** onRenderedFirstFrame. */
    public static void u(Player.Listener p0) {
    }

    /** onRepeatModeChanged. */
    public static void v(Player.Listener p0, int p1) {
    }

    /** onSeekProcessed. */
    public static void w(Player.Listener p0) {
    }

    /** onShuffleModeEnabledChanged. */
    public static void x(Player.Listener p0, boolean p1) {
    }

    /** onSkipSilenceEnabledChanged. */
    public static void y(Player.Listener p0, boolean p1) {
    }

    /** onSurfaceSizeChanged. */
    public static void z(Player.Listener p0, int p1, int p2) {
    }

    /** onTimelineChanged. */
    public static void A(Player.Listener p0, Timeline p1, int p2) {
    }

    /** onTracksChanged. */
    public static void B(Player.Listener p0, TrackGroupArray p1, TrackSelectionArray p2) {
    }

    /** onTracksInfoChanged. */
    public static void C(Player.Listener p0, TracksInfo p1) {
    }

    /** onVideoSizeChanged. */
    public static void D(Player.Listener p0, VideoSize p1) {
    }

    /** onVolumeChanged. */
    public static void E(Player.Listener p0, float p1) {
    }
}
