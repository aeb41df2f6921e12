package channels;

import androidx.recyclerview.widget.GridLayoutManager;

import app.tv.channels.ChannelAdapter;

import com.dalberio.livetv.repository.entity.AdItem;

/**
 * The TV grid's spans: an ad row takes all three columns, a channel one.
 */
public final class ChannelSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ChannelAdapter adapter;

    public ChannelSpanSizeLookup(ChannelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.items.get(position) instanceof AdItem ? 3 : 1;
    }
}
