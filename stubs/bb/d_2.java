// Stand-in for the YouTube player library's PlaybackQuality: a type its listener methods name.
package bb;

public final class d_2 {
}
