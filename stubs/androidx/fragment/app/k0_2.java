// Stand-in for a generated view binding (obfuscated k0_2) of the radio channel row: its logo and name views.
package androidx.fragment.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class k0_2 {
    public final ShapeableImageView v;
    public final TextView w;

    public k0_2(LinearLayout root, ShapeableImageView logo, TextView name) {
        v = logo;
        w = name;
    }
}
