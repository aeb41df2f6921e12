/*
 * Base for the radio screen that requests its dependencies as soon as a context is available. The
 * constructor registers the callback, and inject() runs the injection at most once.
 */
package app.radio;

import app.base.BaseActivity;

import com.dalberio.livetv.ui.radio.RadioActivity;

public abstract class RadioActivityBase extends BaseActivity {
    /**
     * Guards against a second injection if inject() is reached again.
     */
    public boolean injected2 = false;

    public RadioActivityBase() {
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public void inject() {
        if (!injected2) {
            injected2 = true;
            ((RadioActivityInjector) generatedComponent()).injectRadioActivity((RadioActivity) this);
        }
    }
}
