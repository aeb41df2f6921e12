// Stand-in for Glide's RequestManagerTreeNode (obfuscated f2.m_2): a request manager's place among others.
package f2;

public interface m_2 {
}
