// Stand-in for ExoPlayer's Timeline: a type the player listeners name; this player never builds one.
package e3;

public final class s1_2 {
}
