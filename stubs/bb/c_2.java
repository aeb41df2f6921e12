// Stand-in for the YouTube player library's PlayerError: a type its listener methods name.
package bb;

public final class c_2 {
}
