// Stand-in for Glide's GlideBuilder: collects the options Glide is built with.
package com.bumptech.glide;

import com.bumptech.glide.request.RequestOptions;

public final class GlideBuilder {
    RequestOptions defaultRequestOptions = new RequestOptions();

    public GlideBuilder setDefaultRequestOptions(RequestOptions options) {
        defaultRequestOptions = options;
        return this;
    }
}
