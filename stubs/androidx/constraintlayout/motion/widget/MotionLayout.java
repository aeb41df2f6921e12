// Stand-in for androidx.constraintlayout.motion.widget.MotionLayout: a ConstraintLayout with a start and an end state, reached by setting the transition progress (no animation).
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MotionLayout extends ConstraintLayout {
    private final int startState = View.generateViewId();
    private final int endState = View.generateViewId();
    private float progress;

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The start or end state, -1 between them. */
    public int getCurrentState() {
        return progress <= 0f ? startState : progress >= 1f ? endState : -1;
    }

    public int getEndState() {
        return endState;
    }

    /** Moves the transition to progress (0 = start, 1 = end). */
    public void u(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        requestLayout();
    }
}
