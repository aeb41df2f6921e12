/*
 * Records the host activity and channel-select listener when attached, then runs the subclass hook
 * setUpFragment during onCreate. Review-mode checks are delegated to the host BaseActivity.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;

import app.tv.channels.ChannelAdapter;

public abstract class BaseFragment extends InjectableFragment {

    public ChannelAdapter.ChannelSelectListener callback;
    public BaseActivity baseActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each field stays null when the context does not implement that type.
        if (context instanceof BaseActivity) this.baseActivity = (BaseActivity) context;
        if (context instanceof ChannelAdapter.ChannelSelectListener)
            this.callback = (ChannelAdapter.ChannelSelectListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpFragment();
    }

    public abstract void setUpFragment();

    public final boolean isReviewModeEnabled() {
        // Throws NullPointerException if the fragment is not attached to a BaseActivity.
        return baseActivity.isReviewModeEnabled();
    }
}
