/*
 * Makes the Glide RequestManager hand out AppRequestBuilder instances and pass its options on as
 * AppRequestOptions. as is the only method here that creates builders, and k and load(String) both
 * reach it.
 */
package app.di;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {


    public AppRequestManager(
            Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void o(RequestOptions requestOptions) {
        // Options already of type AppRequestOptions pass through unchanged, so super.o always
        // receives that subtype.
        if (!(requestOptions instanceof AppRequestOptions)) {
            // Copy plain options into the app's own options type.
            requestOptions = new AppRequestOptions().applyOptions(requestOptions);
        }
        super.o(requestOptions);
    }

    @Override
    public RequestBuilder j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public RequestBuilder k() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // Creates a new builder on each call, typed to resourceClass. load(String) reaches this
        // method through k() with Drawable.class.
        return new AppRequestBuilder<>(t, /*requestManager=*/ this, resourceClass, u);
    }

    @Override
    public RequestBuilder load(String string) {
        return (AppRequestBuilder) k().load(string);
    }
}
