// Stand-in for ExoPlayer's DeviceInfo: a type the player listeners name; this player never builds one.
package com.google.android.exoplayer2;

public final class DeviceInfo {
}
