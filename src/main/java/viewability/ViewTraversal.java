package viewability;

import android.view.View;

import org.json.JSONObject;

/**
 * Describes views as JSON for a viewability tree walk.
 */
public interface ViewTraversal {
    JSONObject getEmptyInfo(View view);

    void processViews(View root, JSONObject result, Callback callback, boolean impressions);

    /**
     * Receives the views a traversal hands over.
     */
    interface Callback {
    }
}
