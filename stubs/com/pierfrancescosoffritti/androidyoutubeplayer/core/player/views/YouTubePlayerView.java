// Stand-in for the YouTube player library's YouTubePlayerView: a FrameLayout (and lifecycle observer) holding the player, its full-screen helper and the custom player UI.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.FullScreenHelper;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    public final LegacyYouTubePlayerView legacyTubePlayerView = new LegacyYouTubePlayerView();
    public final FullScreenHelper fullScreenHelper = new FullScreenHelper();
    public boolean enableAutomaticInitialization;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomPlayerUi(View view) {
        addView(view);
    }
}
