// Stand-in for ExoPlayer's PlayerView: a FrameLayout whose control layer is the app's exo_player_control_view layout (it draws no video).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int controls = context.getResources().getIdentifier("exo_player_control_view", "layout", context.getPackageName());
        if (controls != 0) {
            LayoutInflater.from(context).inflate(controls, this, true);
        }
    }

    public void setPlayer(Player player) {
    }
}
