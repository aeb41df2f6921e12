/*
 * Abstract activity base that registers a context-available callback in its constructor. That
 * callback calls inject, which hands this activity, as a TvActivity, to the generated component
 * only once.
 */
package app.tv.channels;

import app.base.BaseActivity;
import com.dalberio.livetv.ui.tv.TvActivity;

public abstract class BaseTvActivity extends BaseActivity {

    public boolean fullScreenRequested = false;

    public BaseTvActivity() {
        addOnContextAvailableListener(new TvActivityFullScreenCallback(this));
    }

    @Override
    public void inject() {
        if(!fullScreenRequested){
            fullScreenRequested = true;
            ((ActivityFullScreenHandler) generatedComponent()).injectTvActivity((TvActivity) this);
        }
    }
}
