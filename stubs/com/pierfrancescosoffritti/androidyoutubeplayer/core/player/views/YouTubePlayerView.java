// Stand-in for the YouTube player library's YouTubePlayerView: a FrameLayout (and lifecycle observer) holding the player, its full-screen helper and the custom player UI.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    /** LegacyYouTubePlayerView. */
    public final LegacyYouTubePlayerView t = new LegacyYouTubePlayerView();
    /** FullScreenHelper. */
    public final f2.n_2 u = new f2.n_2();
    /** enableAutomaticInitialization. */
    public boolean v;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomPlayerUi(View view) {
        addView(view);
    }
}
