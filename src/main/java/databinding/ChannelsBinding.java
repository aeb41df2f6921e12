package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of a TV channel row (item_channel: root and logo) or of the TV channel list
 * (fragment_all_channels: root and recyclerView); the fields of the other layout stay null.
 */
public final class ChannelsBinding {
    public final View root;
    public final ShapeableImageView logo;
    public final RecyclerView recyclerView;

    public ChannelsBinding(LinearLayout root, ShapeableImageView logo) {
        this.root = root;
        this.logo = logo;
        this.recyclerView = null;
    }

    public ChannelsBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.logo = null;
        this.recyclerView = recyclerView;
    }
}
