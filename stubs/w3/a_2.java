// Stand-in for ExoPlayer's Metadata: a type the player listeners name; this player never builds one.
package w3;

public final class a_2 {
}
