package media;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import c5.r_2;

import e3.f0_2;
import e3.f_2;
import e3.q0_2;
import e3.s_2;
import e3.v_2;

import g4.h_2;

import j3.g_2;

import java.util.ArrayList;

import media.focus.AudioFocusController;
import media.focus.PlaybackCallback;

/**
 * Holds at most one s_2 player, rebuilt when the URI changes or after state 1; every state change
 * goes out through callback.
 */
public final class MediaPlayerAdapter extends AudioFocusController {
    public final String tag = "MediaPlayerAdapter";
    public Context appContext;
    public MediaMetadataCompat metadata;
    public PlaybackCallback callback;
    public s_2 player;
    public String currentUri;
    public boolean resetPending;
    public int state;

    public MediaPlayerAdapter(Context context, PlaybackCallback callback) {
        super(context);
        // The player is built from the application context rather than the one passed in.
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        this.callback = callback;
    }

    @Override
    public void onPause() {
        if (player != null) {
            if (((f_2) player).p()) {
                s_2 player = this.player;
                ((f0_2)(f_2) player).p0(false);
                setState(2);
            }
        }
    }

    @Override
    public void onPlay() {
        if (player != null) {
            s_2 player = this.player;
            if (!((f_2) player).p()) {
                s_2 player2 = this.player;
                ((f0_2)(f_2) player2).p0(true);
            }
        }
        // State 3 is published even when no player exists.
        setState(3);
    }

    @Override
    public void onStop() {
        // State 1 is published, and resetPending set, before k0 runs.
        setState(1);
        if (player != null) {
            s_2 player = this.player;
            ((f0_2) player).k0();
            this.player = null;
        }
    }

    @Override
    public void setMetadata(MediaMetadataCompat metadata) {
        this.metadata = metadata;
        String uriString = metadata.getString("android.media.metadata.MEDIA_URI");
        String playStreamUrl = uriString;
        Log.e(tag, "playStreamUrl: " + playStreamUrl);
        boolean isNewUri = currentUri == null || !playStreamUrl.equals(currentUri);
        // After a stop or error the player is always rebuilt
        if (resetPending) {
            resetPending = false;
            isNewUri = true;
        }
        // Without a reset, an unchanged URI keeps the current player and only requests focus when
        // not playing.
        if (!isNewUri) {
            if (!isPlaying()) {
                requestFocus();
            }
            return;
        }
        // After a0 the old player is still set, since only onStop clears it, so it goes through k0
        // here.
        if (player != null) {
            ((f0_2) player).k0();
            player = null;
        }
        currentUri = playStreamUrl;
        if (player == null) {
            c5.s_2.b_2 trackSelector = new c5.s_2.b_2();
            trackSelector.e = true;

            r_2.a_2 audioSourceFactory = new r_2.a_2(appContext, trackSelector);

            s_2.b_2  playerBuilder = new s_2.b_2(appContext);
            h_2 mediaSourceFactory = new h_2(audioSourceFactory, new g_2());
            // q must still be false while the builder is configured; it is set true just before
            // f0_2 is built from it.
            v5.a_2.f(!playerBuilder.q);
            playerBuilder.d = new v_2(mediaSourceFactory);
            v5.a_2.f(!playerBuilder.q);
            playerBuilder.q = true;
            f0_2 newPlayer = new f0_2(playerBuilder, null);
            newPlayer.p0(true);
            newPlayer.z(new PlayerEventListener(this));
            newPlayer.i();
            player = newPlayer;
        }
        q0_2 createFromUri = q0_2.c(playStreamUrl);

        s_2 player2 = player;
        if (player2 != null) {
            ((f_2) player2).W(createFromUri);
        }

        // State 6 stays published until the listener reports state 3 and requestFocus replaces it.
        setState(6);
        s_2 player3 = player;
        if (player3 != null) {
            ((f0_2) player3).i();
        }
    }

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
                    // As bits, 7 is 1+2+4, 3 drops the 4, 5 drops the 2, and 519 is 7 plus 512.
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
            playbackCallback.onPlaybackStateChanged(new PlaybackStateCompat(currentState, 0, 0, 1, actions, 0, null, elapsedRealtime, customActions, -1L, null));
        }
    }

    @Override
    public MediaMetadataCompat getMetadata() {
        return metadata;
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            s_2 player = this.player;
            if (((f_2) player).p()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVolume(float volume) {
        // Without a player the volume is dropped and not applied to a later one.
        if (player != null) {
            s_2 player = this.player;
            ((f0_2) player).r0(volume);
        }
    }

}
