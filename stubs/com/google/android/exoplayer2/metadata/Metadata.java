// Stand-in for ExoPlayer's Metadata: a type the player listeners name; this player never builds one.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
