// Stand-in for Glide's Key (obfuscated q1.c_2): identifies a cached resource.
package q1;

public interface c_2 {
}
