/*
 * Receives the logo loaded for one channel, caches the bitmap on that Channel and shows it in the
 * holder's logo view. Clearing the load does nothing, so the view keeps whatever it last
 * displayed.
 */
package app.radio;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.image.target.ImageTarget;
import app.image.transition.ImageTransition;
import com.dalberio.livetv.repository.entity.Channel;

import com.google.android.material.imageview.ShapeableImageView;

public final class ChannelImageTarget extends ImageTarget {

    public final Channel channel;
    public final ChannelAdapter.ChannelViewHolder holder;

    public ChannelImageTarget(Channel channel, ChannelAdapter.ChannelViewHolder holder) {
        this.channel = channel;
        this.holder = holder;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object object, ImageTransition transition) {
        // The cast assumes the request was built to produce a Bitmap. Any other resource type
        // throws here.
        Bitmap bitmap = (Bitmap) object;
        // Cached on the entity so the image stays reachable after the view is recycled.
        channel.bitmap = bitmap;
        ((ShapeableImageView) holder.binding.v).setImageBitmap(bitmap);
    }
}
