/*
 * Declares the single call BaseTvActivity.inject makes on its generated component to inject a
 * TvActivity.
 */
package app.tv.channels;

import com.dalberio.livetv.ui.tv.TvActivity;

public interface ActivityFullScreenHandler {
    void injectTvActivity(TvActivity activity);
}
