// Stand-in for ExoPlayer's PlaybackParameters: a type the player listeners name; this player never builds one.
package e3;

public final class c1_2 {
}
