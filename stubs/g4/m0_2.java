// Stand-in for ExoPlayer's TrackGroupArray: a type the player listeners name; this player never builds one.
package g4;

public final class m0_2 {
}
