// Stand-in for androidx.viewpager2.widget.ViewPager2: shows its adapter's page at position 0 (no paging).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPager2 extends FrameLayout {
    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(RecyclerView.Adapter adapter) {
        removeAllViews();
        // Later changes the adapter reports are not shown by this stub; the real pager follows
        // them.
        if (adapter != null && adapter.getItemCount() > 0) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(0));
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.bindViewHolder(holder, 0);
        }
    }
}
