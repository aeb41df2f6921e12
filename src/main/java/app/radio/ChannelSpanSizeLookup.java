/*
 * Tells a grid layout how many spans each adapter position takes. It reads the adapter's item list
 * directly, so ad rows come out wider than channel cells.
 */
package app.radio;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalberio.livetv.repository.entity.AdItem;

public final class ChannelSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ChannelAdapter adapter;

    public ChannelSpanSizeLookup(ChannelAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    // Native ads take three spans, channels one
    @Override
    public int getSpanSize(int position) {
        // For the list [Channel, AdItem, Channel], this returns 1, 3, 1. The position must be a
        // valid index into items.
        return (adapter.items.get(position) instanceof AdItem) ? 3 : 1;
    }
}
