package app.tv.channels;

import app.base.BaseActivity;
import com.dalberio.livetv.ui.tv.TvActivity;

public abstract class BaseTvActivity extends BaseActivity {

    public boolean fullScreenRequested = false;

    public BaseTvActivity() {
        t(new TvActivityFullScreenCallback(this));
    }

    @Override
    public void inject() {
        if(!fullScreenRequested){
            fullScreenRequested = true;
            ((ActivityFullScreenHandler) getComponent()).handleFullScreen((TvActivity) this);
        }
    }
}
