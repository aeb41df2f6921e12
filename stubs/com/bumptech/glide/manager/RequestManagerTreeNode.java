// Stand-in for Glide's manager.RequestManagerTreeNode: a request manager's place among others.
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
