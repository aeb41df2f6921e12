/*
 * Switches playback from the play screen's button by reading the state the fragment holds and
 * sending pause or play through the media controller.
 */
package controls;

import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import app.radio.PlayScreenFragment;

/**
 * The play screen's play/pause button: pauses while playing, plays otherwise.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    public final PlayScreenFragment fragment;
    public final MediaControllerCompat controller;

    public PlayPauseClickListener(PlayScreenFragment fragment, MediaControllerCompat controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // Only state 3 sends pause; every other state value sends play.
        if (fragment.playbackState.getState() == 3) {
            controller.c().a.pause();
        } else {
            controller.c().a.play();
        }
    }
}
