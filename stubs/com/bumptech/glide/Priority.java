// Stand-in for Glide's Priority: the order loads are started in.
package com.bumptech.glide;

public enum Priority {
    NORMAL
}
