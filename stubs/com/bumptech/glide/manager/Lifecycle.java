// Stand-in for Glide's manager.Lifecycle: the lifecycle a request manager follows.
package com.bumptech.glide.manager;

public interface Lifecycle {
}
