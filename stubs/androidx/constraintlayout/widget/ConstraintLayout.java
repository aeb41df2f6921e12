// Stand-in for androidx.constraintlayout.widget.ConstraintLayout, laid out plainly: children stacked top to bottom; a Guideline splits the height at its percent, and in each part the children sized 0 or match_parent share what the others leave.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        boolean fixedHeight = MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED;
        int height = MeasureSpec.getSize(heightSpec);
        int guide = guidelineIndex();
        float percent = guide < 0 ? 1f : ((LayoutParams) getChildAt(guide).getLayoutParams()).guidePercent;
        int split = guide < 0 ? getChildCount() : guide;
        int top = measurePart(0, split, width, fixedHeight ? Math.round(height * percent) : -1);
        int bottom = measurePart(split, getChildCount(), width, fixedHeight ? height - Math.round(height * percent) : -1);
        setMeasuredDimension(width, fixedHeight ? height : top + bottom);
    }

    /** Measures children [from, to) into partHeight (-1: no limit) and returns the height they take. */
    private int measurePart(int from, int to, int width, int partHeight) {
        int used = 0;
        int stretched = 0;
        for (int index = from; index < to; index++) {
            View child = getChildAt(index);
            int childHeight = child.getLayoutParams().height;
            if (child.getVisibility() == GONE || child instanceof Guideline) {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            } else if (childHeight == 0 || childHeight == LayoutParams.MATCH_PARENT) {
                stretched++;
            } else {
                child.measure(widthSpecOf(child, width), childHeight > 0
                        ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(Math.max(0, partHeight - used),
                                partHeight < 0 ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST));
                used += child.getMeasuredHeight();
            }
        }
        int share = stretched == 0 || partHeight < 0 ? 0 : Math.max(0, partHeight - used) / stretched;
        for (int index = from; index < to; index++) {
            View child = getChildAt(index);
            int childHeight = child.getLayoutParams().height;
            if (child.getVisibility() != GONE && !(child instanceof Guideline)
                    && (childHeight == 0 || childHeight == LayoutParams.MATCH_PARENT)) {
                child.measure(widthSpecOf(child, width), MeasureSpec.makeMeasureSpec(share, MeasureSpec.EXACTLY));
                used += share;
            }
        }
        return partHeight < 0 ? used : partHeight;
    }

    private static int widthSpecOf(View child, int width) {
        int childWidth = child.getLayoutParams().width;
        if (childWidth > 0) {
            return MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(width, childWidth == LayoutParams.WRAP_CONTENT ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY);
    }

    private int guidelineIndex() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof Guideline && ((LayoutParams) child.getLayoutParams()).guidePercent >= 0) {
                return index;
            }
        }
        return -1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int guide = guidelineIndex();
        int y = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (index == guide) {
                y = Math.round((bottom - top) * ((LayoutParams) child.getLayoutParams()).guidePercent);
            }
            child.layout(0, y, child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params.width, params.height);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /** The guideline's place as a fraction of the height, -1 when not set. */
        public float guidePercent = -1f;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int index = 0; index < attrs.getAttributeCount(); index++) {
                if ("layout_constraintGuide_percent".equals(attrs.getAttributeName(index))) {
                    guidePercent = attrs.getAttributeFloatValue(index, -1f);
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
