// Stand-in for the YouTube player library's IFramePlayerOptions: the IFrame player parameters as JSON.
package db;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public final JSONObject a;

    public a_2(JSONObject playerOptions, Object marker) {
        a = playerOptions;
    }

    /** Builder. */
    public static final class a_3 {
        public final JSONObject a = new JSONObject();

        /** addInt. */
        public void a(String name, int value) {
            try {
                a.put(name, value);
            } catch (JSONException e) {
                throw new RuntimeException("Illegal JSON value " + name + ": " + value);
            }
        }
    }
}
