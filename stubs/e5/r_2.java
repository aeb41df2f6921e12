// Stand-in for ExoPlayer's VideoSize: a type the player listeners name; this player never builds one.
package e5;

public final class r_2 {
}
