// Stand-in for the OM SDK's TreeWalker (obfuscated ya): records each root it is handed and adds the processor's info for it to the result's "childViews".
package ya;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewability.ViewTraversal;

public class ViewRecorder implements ViewTraversal.Callback {
    public final List<View> roots = new ArrayList<>();

    public void traverseRoot(View root, ViewTraversal processor, JSONObject result) {
        roots.add(root);
        try {
            JSONArray children = result.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                result.put("childViews", children);
            }
            children.put(processor.getEmptyInfo(root));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
