/*
 * Holds the TV screen's views, each passed once to the constructor. There are three player
 * surfaces from different libraries: the Dailymotion SDK web view, an ExoPlayer view and a YouTube
 * player view. Alongside them sit a toolbar, a tab layout, a view pager, a banner container and a
 * guideline.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The views of activity_tv.
 */
public final class TvBinding {
    public final ConstraintLayout root;
    public final LinearLayout bannerContainer;
    public final PlayerWebView dmPlayerWebView;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final ViewPager2 pager;
    /**
     * A ConstraintLayout guideline positions other views and draws nothing itself.
     */
    public final Guideline playerGuideline;
    public final PlayerView playerView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Each argument is stored as given; nothing here checks for null.
     */
    public TvBinding(ConstraintLayout root, LinearLayout bannerContainer, PlayerWebView dmPlayerWebView,
            FrameLayout frameLayout, LinearLayout linearLayout, ViewPager2 pager, Guideline playerGuideline,
            PlayerView playerView, TabLayout tabLayout, Toolbar toolbar, YouTubePlayerView youtubePlayerView) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.dmPlayerWebView = dmPlayerWebView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.pager = pager;
        this.playerGuideline = playerGuideline;
        this.playerView = playerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.youtubePlayerView = youtubePlayerView;
    }
}
