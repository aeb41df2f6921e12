// Stand-in for ExoPlayer's TracksInfo: a type the player listeners name; this player never builds one.
package e3;

public final class t1_2 {
}
