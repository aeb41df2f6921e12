/*
 * Declares the single call that injects dependencies into a RadioActivity.
 */
package app.radio;

import com.dalberio.livetv.ui.radio.RadioActivity;

public interface RadioActivityInjector {
    void injectRadioActivity(RadioActivity activity);
}
