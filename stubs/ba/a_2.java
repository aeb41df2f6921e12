// Stand-in for obfuscated library helpers: the YouTube player's loadOrCueVideo, a null check with a message and Hilt's Contexts.getApplication.
package ba;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import bb.e_2;

public final class a_2 {
    /** loadOrCueVideo: loads (and plays) when allowed, else only cues. */
    public static void o(e_2 player, boolean canLoad, String videoId, float startSeconds) {
        if (canLoad) {
            player.g(videoId, startSeconds);
        } else {
            player.cueVideo(videoId, startSeconds);
        }
    }

    /** Throws IllegalArgumentException with the message when the value is null. */
    public static void a(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /** getApplication: the context itself or the first base context it wraps that is the Application. */
    public static Application k(Context context) {
        Context current = context;
        while (!(current instanceof Application) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Application) {
            return (Application) current;
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }
}
