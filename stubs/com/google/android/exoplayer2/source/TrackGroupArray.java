// Stand-in for ExoPlayer's TrackGroupArray: a type the player listeners name; this player never builds one.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
