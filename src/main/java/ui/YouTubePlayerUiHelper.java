package ui;

import android.view.LayoutInflater;
import android.view.View;

import com.dalberio.livetv.cameroon.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import player.menu.PlayerMenu;

/**
 * The controls drawn over the YouTube player: a full-screen button, which toggles the player
 * view's full-screen state (its listeners follow), and a menu button, which shows the player menu.
 */
public final class YouTubePlayerUiHelper {
    public final View customPlayerUi;
    public final PlayerMenu playerMenu;

    public YouTubePlayerUiHelper(YouTubePlayerView playerView, YouTubePlayer player) {
        playerMenu = new PlayerMenu(playerView.getContext());
        customPlayerUi = LayoutInflater.from(playerView.getContext()).inflate(R.layout.youtube_player_ui, playerView, false);
        customPlayerUi.findViewById(R.id.youtube_fullscreen_button).setOnClickListener(view -> playerView.fullScreenHelper.toggleFullScreen());
        View menuButton = customPlayerUi.findViewById(R.id.youtube_menu_button);
        menuButton.setOnClickListener(view -> playerMenu.show(menuButton));
    }
}
