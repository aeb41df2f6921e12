/*
 * Binds a mixed list of channels and ad placeholders to a RecyclerView. Each row is typed by
 * getItemViewType, and onCreateViewHolder inflates the matching layout and keeps the parent's
 * context. onBindViewHolder then either starts a native banner ad load or shows a channel logo and
 * wires its click. Ads are built with the context stored at creation, so creation must precede
 * binding, which RecyclerView guarantees. Every item must be an AdItem or a Channel, because
 * anything else is cast to Channel.
 */
package app.tv.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalberio.livetv.cameroon.R;

import java.util.List;

import databinding.ChannelsBinding;
import app.ads.NativeAdViewHolder;
import com.dalberio.livetv.repository.entity.AdItem;
import com.dalberio.livetv.repository.entity.Channel;
import ui.ChannelClickListener;
import views.ViewLookup;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * This is the caller's list itself, not a copy. The unchecked cast only changes the static
     * type, so later changes to that list show up here.
     */
    public final List<Object> items;
    /**
     * Compared with e() of each bound channel holder to set that row's selected state.
     */
    public int selectedIndex;
    public ChannelSelectListener listener;
    /**
     * When true, logos get a black color filter instead of an image loaded from the channel's URL.
     */
    public boolean blackLogos;
    private static final int TYPE_NATIVE_AD = 1;

    public ChannelAdapter(List<?> list, boolean blackLogos) {
        this.blackLogos = blackLogos;
        this.items = (List<Object>) list;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An AdItem gives type 1, and every other item gives ChannelViewHolder.TYPE_CHANNEL, which
        // is 0.
        return (items.get(position) instanceof AdItem) ? TYPE_NATIVE_AD : ChannelViewHolder.TYPE_CHANNEL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Kept for onBindViewHolder, which builds ads with this context.
        this.context = parent.getContext();

        RecyclerView.ViewHolder viewHolder;
        if(viewType == TYPE_NATIVE_AD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_native_ad, parent, false);
            viewHolder = new NativeAdViewHolder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_channel, parent, false);
            viewHolder = new ChannelAdapter.ChannelViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final Object object = items.get(position);

        // Each bind creates and loads a fresh NativeBannerAd, so a recycled ad row requests a new
        // ad every time it is bound. The holder is filled only when the listener gets onAdLoaded.
        if(items.get(position) instanceof AdItem){
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            AdItem adItem = (AdItem) object;
            NativeBannerAd nativeBannerAd = new NativeBannerAd(context, adItem.placementId);

            // Create listeners for the Native Ad
            NativeBannerAdListener nativeAdListener = new NativeBannerAdListener(adHolder, nativeBannerAd);

            // initiate load ads request.
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());

        }else{
            ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
            Channel channel = (Channel) object;
            Intrinsics.checkNotNullParameter(channel, "channel");

            // In the black-logo case no Glide load happens, so the filter applies to whatever
            // drawable the logo view already holds.
            if (blackLogos) {
                ((ShapeableImageView) viewHolder.binding.logo).setColorFilter(viewHolder.itemView.getContext().getResources().getColor(R.color.black));
            } else {
                com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                        .load(channel.logoUrl)
                        .into((ShapeableImageView) viewHolder.binding.logo);
            }

            // Set on every bind, true or false, so a recycled view does not keep the selected
            // state of the row it showed before.
            viewHolder.itemView
                    .setSelected((ChannelAdapter.this.selectedIndex == viewHolder.e()));
            viewHolder.itemView
                    .setOnClickListener(new ChannelClickListener(ChannelAdapter.this, viewHolder, channel));
        }
    }

    public interface ChannelSelectListener {
        void onChannelSelected(Channel channel);
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_CHANNEL = 0;
        public ChannelsBinding binding;

        public ChannelViewHolder(View view) {
            super(view);
            // Looks up the logo by ID and fails fast with the resource's name if the inflated
            // layout lacks it, rather than building a binding around null.
            View iv_logo = ViewLookup.findChildViewById(view, R.id.iv_logo);
            if (iv_logo == null) {
                String resourceName = ChannelViewHolder.this.itemView.getResources().getResourceName(R.id.iv_logo);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = new ChannelsBinding((LinearLayout) view, (ShapeableImageView) iv_logo);
        }
    }
}
