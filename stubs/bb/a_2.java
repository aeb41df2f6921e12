// Stand-in for the YouTube player library's PlayerState: a type its listener methods name.
package bb;

public final class a_2 {
}
