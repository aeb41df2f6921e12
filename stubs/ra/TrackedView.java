// Stand-in for the OM SDK's ad session (obfuscated ra): the ad view it tracks, held weakly.
package ra;

import android.view.View;

import java.lang.ref.WeakReference;

public class TrackedView {
    private final WeakReference<View> view;

    public TrackedView(View view) {
        this.view = new WeakReference<>(view);
    }

    public View getView() {
        return view.get();
    }
}
