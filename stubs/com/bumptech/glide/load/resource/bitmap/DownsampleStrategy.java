// Stand-in for Glide's DownsampleStrategy: how a decoded image is scaled down.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
}
