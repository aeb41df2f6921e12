// Stand-in for the OM SDK's JSON util (obfuscated va): builds a view-bounds JSON object.
package va;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFactory {
    public static JSONObject createBounds(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x);
            bounds.put("y", y);
            bounds.put("width", width);
            bounds.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return bounds;
    }
}
