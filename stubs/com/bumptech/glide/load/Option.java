// Stand-in for Glide's Option: a named load option.
package com.bumptech.glide.load;

public class Option {
}
