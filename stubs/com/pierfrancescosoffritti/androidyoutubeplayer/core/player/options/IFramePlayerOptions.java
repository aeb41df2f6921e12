// Stand-in for the YouTube player library's IFramePlayerOptions: the IFrame player parameters as JSON.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options;

import org.json.JSONException;
import org.json.JSONObject;

public final class IFramePlayerOptions {
    public final JSONObject playerOptions;

    public IFramePlayerOptions(JSONObject playerOptions, Object marker) {
        this.playerOptions = playerOptions;
    }

    public static final class Builder {
        /**
         * Starts empty in this stub, unlike the library's Builder, which puts in default player
         * parameters at once.
         */
        public final JSONObject builder = new JSONObject();

        public void addInt(String name, int value) {
            try {
                builder.put(name, value);
            } catch (JSONException e) {
                throw new RuntimeException("Illegal JSON value " + name + ": " + value);
            }
        }
    }
}
