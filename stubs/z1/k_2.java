// Stand-in for Glide's DownsampleStrategy (obfuscated z1.k_2): how a decoded image is scaled down.
package z1;

public class k_2 {
}
