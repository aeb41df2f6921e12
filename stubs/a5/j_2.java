// Stand-in for ExoPlayer's TrackSelectionArray: a type the player listeners name; this player never builds one.
package a5;

public final class j_2 {
}
