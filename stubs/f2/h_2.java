// Stand-in for Glide's manager Lifecycle (obfuscated f2.h_2): the lifecycle a request manager follows.
package f2;

public interface h_2 {
}
