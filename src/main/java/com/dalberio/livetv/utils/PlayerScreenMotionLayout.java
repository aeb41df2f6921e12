package com.dalberio.livetv.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.dalberio.livetv.cameroon.R;

/**
 * The radio play screen. Its start state is the mini player bar; a tap on the bar moves to the end
 * state, which also shows the details (top_frame_layout); the collapse arrow moves back.
 */
public class PlayerScreenMotionLayout extends MotionLayout {
    public PlayerScreenMotionLayout(Context context) {
        super(context);
    }

    public PlayerScreenMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.player_background_view).setOnClickListener(view -> u(1f));
        findViewById(R.id.collapse_image_view).setOnClickListener(view -> u(0f));
    }

    @Override
    public void u(float progress) {
        super.u(progress);
        findViewById(R.id.top_frame_layout).setVisibility(getCurrentState() == getEndState() ? View.VISIBLE : View.GONE);
    }
}
