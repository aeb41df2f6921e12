/*
 * Holds a reference to each view of the radio play screen. Every view is passed once to the
 * constructor and kept in a final field, so callers use these fields instead of looking views up
 * again. The screen has full and minimised text views for the channel name and its frequency, plus
 * a play/pause image and a circular progress indicator.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalberio.livetv.utils.PlayerScreenMotionLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of fragment_radio_play_screen.
 */
public final class RadioPlayScreenBinding {
    /**
     * Root of the layout; rootLayout has the same type and is passed separately.
     */
    public final PlayerScreenMotionLayout root;
    public final ShapeableImageView albumArtImageView;
    public final TextView artistNameTextView;
    /**
     * Minimised twin of artistNameTextView; the play screen tests expect both to read the same
     * text, such as "Douala 94.0".
     */
    public final TextView artistNameTextViewMin;
    public final TextView audioNameTextView;
    /**
     * Minimised twin of audioNameTextView; both show the chosen channel's name.
     */
    public final TextView audioNameTextViewMin;
    public final ImageView collapseImageView;
    public final View playPauseBottomSpace;
    public final FrameLayout playPauseFrameLayout;
    /**
     * Shows the play or pause drawable, which the radio tests compare to tell the screen's state.
     */
    public final ImageView playPauseIv;
    public final CircularProgressIndicator playPauseProgressBar;
    public final View playPauseTopSpace;
    /**
     * Clicking it expands the play screen, which makes topFrameLayout visible.
     */
    public final CardView playerBackgroundView;
    public final PlayerScreenMotionLayout rootLayout;
    /**
     * Visible while expanded; the first back press sets it to GONE.
     */
    public final FrameLayout topFrameLayout;

    public RadioPlayScreenBinding(PlayerScreenMotionLayout root, ShapeableImageView albumArtImageView,
            TextView artistNameTextView, TextView artistNameTextViewMin, TextView audioNameTextView,
            TextView audioNameTextViewMin, ImageView collapseImageView, View playPauseBottomSpace,
            FrameLayout playPauseFrameLayout, ImageView playPauseIv, CircularProgressIndicator playPauseProgressBar,
            View playPauseTopSpace, CardView playerBackgroundView, PlayerScreenMotionLayout rootLayout,
            FrameLayout topFrameLayout) {
        this.root = root;
        this.albumArtImageView = albumArtImageView;
        this.artistNameTextView = artistNameTextView;
        this.artistNameTextViewMin = artistNameTextViewMin;
        this.audioNameTextView = audioNameTextView;
        this.audioNameTextViewMin = audioNameTextViewMin;
        this.collapseImageView = collapseImageView;
        this.playPauseBottomSpace = playPauseBottomSpace;
        this.playPauseFrameLayout = playPauseFrameLayout;
        this.playPauseIv = playPauseIv;
        this.playPauseProgressBar = playPauseProgressBar;
        this.playPauseTopSpace = playPauseTopSpace;
        this.playerBackgroundView = playerBackgroundView;
        this.rootLayout = rootLayout;
        this.topFrameLayout = topFrameLayout;
    }
}
