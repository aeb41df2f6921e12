// Stand-in for obfuscated library helpers: the YouTube player's loadOrCueVideo and a null check with a message.
package ba;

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
}
