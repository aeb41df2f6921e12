/*
 * Adapts one ExoPlayer to a media-session style interface: setMetadata reads the stream URI and
 * either keeps the current player or releases it and builds a new one, while onPlay, onPause and
 * onStop drive that player. Every state change goes through setState, which records the state,
 * derives an action mask and hands a PlaybackStateCompat to the callback. PlayerEventListener
 * feeds player events back in, so playback state 3 leads to requestFocus and any player error
 * leads to setState(1). The resetPending flag, raised by each setState(1), makes the next
 * setMetadata rebuild the player even for an unchanged URI.
 */
package media;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.MediaItem;
import e3.v_2;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;

import media.focus.AudioFocusController;
import media.focus.PlaybackCallback;

/**
 * Holds at most one ExoPlayer, rebuilt when the URI changes or after state 1; every state change
 * goes out through callback.
 */
public final class MediaPlayerAdapter extends AudioFocusController {
    public final String tag = "MediaPlayerAdapter";
    /**
     * Application context, not the caller's; setMetadata uses it for the data source factory and
     * the player builder.
     */
    public Context appContext;
    /**
     * Last metadata given to setMetadata, returned as is by getMetadata.
     */
    public MediaMetadataCompat metadata;
    public PlaybackCallback callback;
    public ExoPlayer player;
    /**
     * URI the current player was built for; setMetadata compares the incoming URI against it to
     * decide whether to rebuild.
     */
    public String currentUri;
    /**
     * Raised by setState(1) and cleared by setMetadata once it has forced a rebuild.
     */
    public boolean resetPending;
    /**
     * Last state passed to setState; only setState writes it.
     */
    public int state;

    public MediaPlayerAdapter(Context context, PlaybackCallback callback) {
        super(context);
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        this.callback = callback;
    }

    @Override
    public void onPause() {
        if (player != null) {
            // Pausing, and publishing state 2, happen only while the player is actually playing;
            // otherwise nothing is published.
            if (((BasePlayer) player).isPlaying()) {
                ExoPlayer player = this.player;
                ((ExoPlayerImpl)(BasePlayer) player).setPlayWhenReady(false);
                setState(2);
            }
        }
    }

    @Override
    public void onPlay() {
        if (player != null) {
            ExoPlayer player = this.player;
            if (!((BasePlayer) player).isPlaying()) {
                ExoPlayer player2 = this.player;
                ((ExoPlayerImpl)(BasePlayer) player2).setPlayWhenReady(true);
            }
        }
        // State 3 is published even when no player exists or it was already playing.
        setState(3);
    }

    @Override
    public void onStop() {
        // State 1 is published, and resetPending set, before release runs.
        setState(1);
        if (player != null) {
            ExoPlayer player = this.player;
            ((ExoPlayerImpl) player).release();
            this.player = null;
        }
    }

    @Override
    public void setMetadata(MediaMetadataCompat metadata) {
        this.metadata = metadata;
        String uriString = metadata.getString("android.media.metadata.MEDIA_URI");
        String playStreamUrl = uriString;
        Log.e(tag, "playStreamUrl: " + playStreamUrl);
        // Example: currentUri "a" and an incoming "a" gives false, so the player is kept; an
        // incoming "b", or a null currentUri, gives true.
        boolean isNewUri = currentUri == null || !playStreamUrl.equals(currentUri);
        // After a stop or error the player is always rebuilt
        if (resetPending) {
            resetPending = false;
            isNewUri = true;
        }
        if (!isNewUri) {
            // Same URI: no rebuild, and when the player is not playing the work is handed to
            // requestFocus.
            if (!isPlaying()) {
                requestFocus();
            }
            return;
        }
        // After onPlayerError the old player is still set (only onStop clears it) and is released
        // here.
        if (player != null) {
            ((ExoPlayerImpl) player).release();
            player = null;
        }
        currentUri = playStreamUrl;
        if (player == null) {
            // Cross-protocol redirects are allowed, so an http URL that redirects to https, or the
            // reverse, still loads; DefaultDataSource wraps this factory.
            DefaultHttpDataSource.Factory trackSelector = new DefaultHttpDataSource.Factory();
            trackSelector.allowCrossProtocolRedirects = true;

            DefaultDataSource.Factory audioSourceFactory = new DefaultDataSource.Factory(appContext, trackSelector);

            ExoPlayer.Builder  playerBuilder = new ExoPlayer.Builder(appContext);
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(audioSourceFactory, new DefaultExtractorsFactory());
            // buildCalled must still be false while the builder is configured; it is set true just
            // before ExoPlayerImpl is built from it.
            Assertions.checkState(!playerBuilder.buildCalled);
            playerBuilder.mediaSourceFactorySupplier = new v_2(mediaSourceFactory);
            Assertions.checkState(!playerBuilder.buildCalled);
            playerBuilder.buildCalled = true;
            ExoPlayerImpl newPlayer = new ExoPlayerImpl(playerBuilder, null);
            // The new player is set to play when ready, gets its listener and is prepared before
            // any media item is attached.
            newPlayer.setPlayWhenReady(true);
            newPlayer.addListener(new PlayerEventListener(this));
            newPlayer.prepare();
            player = newPlayer;
        }
        MediaItem createFromUri = MediaItem.fromUri(playStreamUrl);

        ExoPlayer player2 = player;
        if (player2 != null) {
            ((BasePlayer) player2).setMediaItem(createFromUri);
        }

        // State 6 stays published until the listener reports state 3 and requestFocus replaces it.
        setState(6);
        ExoPlayer player3 = player;
        // This prepare runs with the media item set; the one in the build branch ran before any
        // item was attached.
        if (player3 != null) {
            ((ExoPlayerImpl) player3).prepare();
        }
    }

    /**
     * Records newState, arms resetPending on 1, derives the action mask and publishes it. Mask by
     * state: 1 gives 7, 2 gives 5, 3 gives 3, anything else such as 6 gives 519.
     */
    public final void setState(int newState) {
        long actions;
        state = newState;
        if (newState == 1) {
            resetPending = true;
        }
        ArrayList<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
        int currentState = state;
        // Available actions depend on the current state
        if (currentState != 1) {
            if (currentState != 2) {
                if (currentState != 3) {
                    actions = 519;
                } else {
                    actions = 3;
                }
            } else {
                actions = 5;
            }
        } else {
            actions = 7;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        PlaybackCallback playbackCallback = this.callback;
        if (playbackCallback != null) {
            // Position and buffered position go out as 0 and speed as 1, stamped with
            // elapsedRealtime; with a null callback the state is stored but never published.
            playbackCallback.onPlaybackStateChanged(new PlaybackStateCompat(currentState, 0, 0, 1, actions, 0, null, elapsedRealtime, customActions, -1L, null));
        }
    }

    @Override
    public MediaMetadataCompat getMetadata() {
        return metadata;
    }

    @Override
    public boolean isPlaying() {
        // False whenever no player exists, for example after onStop.
        if (player != null) {
            ExoPlayer player = this.player;
            if (((BasePlayer) player).isPlaying()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVolume(float volume) {
        // Volume set with no player is dropped, not kept for the next player.
        if (player != null) {
            ExoPlayer player = this.player;
            ((ExoPlayerImpl) player).setVolume(volume);
        }
    }

}
