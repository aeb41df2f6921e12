// Stand-in for ExoPlayer's VideoSize: a type the player listeners name; this player never builds one.
package com.google.android.exoplayer2.video;

public final class VideoSize {
}
