/*
 * Forwards a click on a radio channel row to whatever listener the adapter holds when the click
 * happens, passing along the channel the row was bound with.
 */
package app.click;

import android.view.View;

import app.radio.ChannelAdapter;

import com.dalberio.livetv.repository.entity.Channel;

/**
 * A click on a radio channel row: hands the channel to the adapter's listener.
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
        // The listener is read on each click, not at construction, so a listener set after binding
        // still gets the click; with none set the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onChannelClick(channel);
        }
    }
}
