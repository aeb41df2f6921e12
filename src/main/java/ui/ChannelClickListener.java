package ui;

import android.view.View;

import app.tv.channels.ChannelAdapter;

import com.dalberio.livetv.repository.entity.Channel;

/**
 * A click on a TV channel row: the row becomes the selected one, then the listener plays the
 * channel.
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final ChannelAdapter.ChannelViewHolder holder;
    public final Channel channel;

    public ChannelClickListener(ChannelAdapter adapter, ChannelAdapter.ChannelViewHolder holder, Channel channel) {
        this.adapter = adapter;
        this.holder = holder;
        this.channel = channel;
    }

    @Override
    public void onClick(View view) {
        int previous = adapter.selectedIndex;
        adapter.selectedIndex = holder.e();
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(adapter.selectedIndex);
        if (adapter.listener != null) {
            adapter.listener.onChannelSelected(channel);
        }
    }
}
