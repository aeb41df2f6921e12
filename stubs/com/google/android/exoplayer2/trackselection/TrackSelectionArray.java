// Stand-in for ExoPlayer's TrackSelectionArray: a type the player listeners name; this player never builds one.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
