// Stand-in for the YouTube player library's PlayerConstants: the types its listener methods name.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public final class PlayerConstants {
    private PlayerConstants() {
    }

    public static final class PlayerState {
    }

    public static final class PlaybackRate {
    }

    public static final class PlayerError {
    }

    public static final class PlaybackQuality {
    }
}
