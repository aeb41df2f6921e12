// Stand-in for ExoPlayer's DeviceInfo: a type the player listeners name; this player never builds one.
package e3;

public final class o_2 {
}
