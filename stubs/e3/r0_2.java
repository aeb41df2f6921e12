// Stand-in for ExoPlayer's MediaMetadata: a type the player listeners name; this player never builds one.
package e3;

public final class r0_2 {
}
