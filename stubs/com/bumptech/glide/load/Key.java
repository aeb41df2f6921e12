// Stand-in for Glide's Key: identifies a cached resource.
package com.bumptech.glide.load;

public interface Key {
}
