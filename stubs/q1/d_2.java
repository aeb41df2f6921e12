// Stand-in for Glide's Option (obfuscated q1.d_2): a named load option.
package q1;

public class d_2 {
}
