/*
 * Feeds a RecyclerView from one list that mixes Channel entries and AdItem entries.
 * getItemViewType maps each position to 1 for an ad or 0 for a channel, and onCreateViewHolder
 * uses that number to pick the layout. onCreateViewHolder also saves the parent's context, which
 * onBindViewHolder later needs to build ads, so it must run before any ad is bound. Binding an ad
 * starts a fresh native banner load that fills the holder when it arrives. Binding a channel
 * starts a logo image load unless images are disabled, sets the name and attaches a click
 * listener.
 */
package app.radio;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.k0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdViewHolder;
import app.click.ChannelClickListener;
import app.image.util.ImageExecutors;
import com.dalberio.livetv.repository.entity.AdItem;
import com.dalberio.livetv.repository.entity.Channel;
import views.ViewLookup;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalberio.livetv.cameroon.R;

import java.util.List;

public final class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with ChannelSpanSizeLookup, which reads it by position. Every element must be an
     * AdItem or a Channel, or the casts in onBindViewHolder fail.
     */
    public final List<Object> items;
    /**
     * Null until the first holder is created, then replaced with each parent's context.
     */
    public Context context;
    public OnChannelClickListener listener;
    public boolean imagesDisabled;
    public int lastPosition;

    public ChannelAdapter(List<?> items, boolean imagesDisabled) {
        this.imagesDisabled = imagesDisabled;
        lastPosition = -1;
        // Unchecked cast. The caller's list itself is kept, so later changes to it are seen here.
        this.items = (List<Object>) items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Object item = this.items.get(position);
        Log.e("ChannelAdapter", "onBindViewHolder:");
        if (this.items.get(position) instanceof AdItem) {
            Log.e("ChannelAdapter", "onBindViewHolder: NATIVE_AD_VIEW_TYPE");
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            AdItem adItem = (AdItem) item;
            Log.e("ChannelAdapter", "loadNativeAd: " + adItem.placementId);
            // A new ad object and request are made on every bind. Scrolling an ad slot off screen
            // and back therefore loads a new ad.
            NativeAdBase nativeAd = new NativeBannerAd(context, adItem.placementId);
            nativeAd.loadAd(nativeAd
                    .buildLoadAdConfig()
                    .withAdListener(
                            new ChannelNativeAdListener(nativeAdViewHolder))
                    .build());
            return;
        }
        // The casts hold because getItemViewType returned 0 for this position, so
        // onCreateViewHolder built a ChannelViewHolder.
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        Channel channel = (Channel) item;
        Log.e("ChannelAdapter", "bindItem: " + channel.name);
        final RecyclerView.ViewHolder itemHolder = channelViewHolder;
        if (!imagesDisabled) {
            // The loaded image goes to ChannelImageTarget, which caches it on the channel and puts
            // it in this holder's logo view.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(itemHolder.itemView.getContext()).j().load(channel.logoUrl);
            request.C(new ChannelImageTarget(channel, channelViewHolder), null, request, ImageExecutors.CALLBACK);
        }
        ((TextView) channelViewHolder.binding.w).setText(channel.name);
        // A new listener is set on each bind, so a recycled view always reports the channel it
        // currently shows.
        itemHolder.itemView.setOnClickListener(new ChannelClickListener(this, channelViewHolder, channel));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks a native ad, and 0 equals ChannelViewHolder.viewType. For the list [Channel,
        // AdItem], positions 0 and 1 give 0 and 1.
        return items.get(position) instanceof AdItem ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context2 = parent.getContext();
        this.context = context2;
        if (viewType == 1) {
            View nativeAdView = LayoutInflater.from(context2).inflate(R.layout.item_native_ad, parent, false);
            return new NativeAdViewHolder(nativeAdView);
        }
        View channelView = LayoutInflater.from(context2).inflate(R.layout.item_radio_channel, parent, false);
        return new ChannelViewHolder(channelView);
    }

    public interface OnChannelClickListener {
        void onChannelClick(Channel channel);
    }

    /**
     * Looks up the logo and name views once per inflated row and fails fast if either is absent.
     */
    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public k0_2 binding;

        public ChannelViewHolder(View view) {
            super(view);
            int id = R.id.iv_logo;
            ShapeableImageView logo = (ShapeableImageView) ViewLookup.findChildViewById(view, id);
            if (logo == null) {
                // The message names the missing view's resource so a broken layout is easy to
                // spot.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            id = R.id.tv_name;
            TextView name = (TextView) ViewLookup.findChildViewById(view, id);
            if (name != null) {
                // The row's root must be a LinearLayout, or this cast throws.
                binding = new k0_2((LinearLayout) view, logo, name);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
