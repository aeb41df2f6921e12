// Stand-in for ExoPlayer's Player interface and its Listener (default bodies in e3.e1_2, as desugared).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public interface Player {
    final class Commands {
    }

    final class Events {
    }

    final class PositionInfo {
    }

    /**
     * Unlike ExoPlayer, where each Listener callback is a default no-op, these methods are
     * abstract, so any implementing class must define all of them.
     */
    interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onDeviceInfoChanged(DeviceInfo deviceInfo);

        void onLoadingChanged(boolean isLoading);

        void onPositionDiscontinuity(int reason);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onTracksInfoChanged(TracksInfo tracksInfo);

        void onRepeatModeChanged(int repeatMode);

        void onIsLoadingChanged(boolean isLoading);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onMediaMetadataChanged(MediaMetadata mediaMetadata);

        void onTimelineChanged(Timeline timeline, int reason);

        void onPlayerErrorChanged(PlaybackException error);

        void onVolumeChanged(float volume);

        void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);

        void onEvents(Player player, Events events);

        /** 1 idle, 2 buffering, 3 ready, 4 ended. */
        void onPlaybackStateChanged(int playbackState);

        void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

        void onPlayerError(PlaybackException error);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onSurfaceSizeChanged(int width, int height);

        void onRenderedFirstFrame();

        void onSeekProcessed();

        void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

        void onMediaItemTransition(MediaItem mediaItem, int reason);

        void onCues(List cues);

        void onAvailableCommandsChanged(Commands availableCommands);

        void onDeviceVolumeChanged(int volume, boolean muted);

        void onMetadata(Metadata metadata);

        void onIsPlayingChanged(boolean isPlaying);

        void onVideoSizeChanged(VideoSize videoSize);

        void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);
    }
}
