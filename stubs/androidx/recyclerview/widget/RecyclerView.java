// Stand-in for androidx.recyclerview.widget.RecyclerView: creates and binds a holder for every item of its adapter and lays the rows out by its layout manager (no recycling, no scrolling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerViews.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Ignored here; AndroidX uses it to skip a full layout when adapter changes cannot change the
     * view's size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Rebuilds every row: one holder per item, created and bound. */
    @SuppressWarnings("unchecked")
    void populate() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            holders.add(holder);
            addView(holder.itemView);
            adapter.bindViewHolder(holder, position);
        }
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.bindViewHolder(holders.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = layoutManager == null ? 0 : layoutManager.measureRows(this, width);
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (layoutManager != null) {
            layoutManager.layoutRows(this);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        public final void bindViewHolder(VH holder, int position) {
            ((ViewHolder) holder).boundPosition = position;
            onBindViewHolder(holder, position);
        }

        /**
         * Rebinds the holder at once in each attached view, while AndroidX defers the rebind to
         * its next layout pass.
         */
        public final void notifyItemChanged(int position) {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.rebind(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int boundPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder is bound to, -1 before binding. */
        public final int e() {
            return boundPosition;
        }
    }

    /** Places the rows: items fill rows of spans from left to right, rows go top to bottom. */
    public abstract static class LayoutManager {
        private int[] lefts = new int[0];
        private int[] tops = new int[0];

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }

        final int measureRows(RecyclerView parent, int width) {
            int count = parent.getChildCount();
            int spans = Math.max(1, spanCount());
            lefts = new int[count];
            tops = new int[count];
            int rowTop = 0;
            int rowHeight = 0;
            int usedSpans = 0;
            for (int index = 0; index < count; index++) {
                // Span sizes are clamped to between 1 and spanCount here, while AndroidX
                // GridLayoutManager throws when an item asks for more spans than the grid has.
                int size = Math.min(spans, Math.max(1, spanSize(index)));
                if (usedSpans + size > spans) {
                    rowTop += rowHeight;
                    rowHeight = 0;
                    usedSpans = 0;
                }
                View child = parent.getChildAt(index);
                // Widths are rounded down, so 100 px over 3 spans gives 33 px cells at 0, 33 and
                // 66 and leaves 1 px unused; AndroidX spreads that remainder over the cells.
                int childWidth = width * size / spans;
                int childHeight = child.getLayoutParams().height;
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        childHeight >= 0
                                ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                lefts[index] = width * usedSpans / spans;
                tops[index] = rowTop;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                usedSpans += size;
            }
            return rowTop + rowHeight;
        }

        final void layoutRows(RecyclerView parent) {
            for (int index = 0; index < parent.getChildCount() && index < lefts.length; index++) {
                View child = parent.getChildAt(index);
                child.layout(lefts[index], tops[index], lefts[index] + child.getMeasuredWidth(),
                        tops[index] + child.getMeasuredHeight());
            }
        }
    }
}
