// Stand-in for Glide's request.RequestListener: told when a load fails or succeeds.
package com.bumptech.glide.request;

public interface RequestListener {
    void onLoadFailed(Exception e, Object model);

    void onResourceReady(Object resource, Object model);
}
