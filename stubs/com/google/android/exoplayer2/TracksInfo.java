// Stand-in for ExoPlayer's TracksInfo: a type the player listeners name; this player never builds one.
package com.google.android.exoplayer2;

public final class TracksInfo {
}
