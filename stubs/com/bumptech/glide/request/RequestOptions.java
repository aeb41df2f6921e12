// Stand-in for Glide's RequestOptions: plain request options.
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
