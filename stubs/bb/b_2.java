// Stand-in for the YouTube player library's PlaybackRate: a type its listener methods name.
package bb;

public final class b_2 {
}
