/*
 * Kotlin function reference that turns each Resource emitted for the direct stream URL into a
 * TvActivity UI step: Loading shows the progress dialog, Success starts ExoPlayer with the fetched
 * URL, and Error shows a toast. TvActivity.setUp registers it on the view model's rtsDirectUrl, so
 * it runs once for each posted value.
 */
package com.dalberio.livetv.ui.tv;

import android.widget.Toast;

import com.dalberio.livetv.repository.entity.Channel;
import com.dalberio.livetv.repository.entity.DirectUrl;
import com.dalberio.livetv.repository.entity.Resource;
import com.dalberio.livetv.repository.entity.ResourceError;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

/**
 * Reacts to the state of the direct stream URL request.
 */
public final class RtsUrlHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * receiver must be the TvActivity, because invoke casts it back.
     */
    public RtsUrlHandler(Object receiver) {
        // Arity 1 and the method name and JVM signature describe TvActivity.handleRTSDirectUrl to
        // Kotlin reflection; invoke does not call that method but does the work itself.
        super(1, receiver, TvActivity.class, "handleRTSDirectUrl", "handleRTSDirectUrl(Lcom/dalberio/livetv/repository/entity/Resource;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        TvActivity activity = (TvActivity) this.receiver;
        Objects.requireNonNull(activity);
        if (resource instanceof Resource.Loading) {
            activity.showProgressDialog();
        } else if (resource instanceof Resource.Success) {
            DirectUrl directUrl = (DirectUrl) resource.data;
            // A Success carrying null data does nothing, so the progress dialog stays on screen.
            if (directUrl != null) {
                activity.startPlayer(directUrl.getUrl());
                activity.dismissProgressDialog();
            }
        } else if (resource instanceof Resource.Error) {
            ResourceError error = resource.error;
            if (error != null) {
                String message = error.message;
                // An error with a non-empty message is shown as-is and returns early; a null error
                // or a null or empty message falls through to the generic text below.
                if (!(message == null || message.length() == 0)) {
                    Toast.makeText(activity, resource.error.message, Toast.LENGTH_LONG).show();
                    activity.dismissProgressDialog();
                    return kotlin.Unit.INSTANCE;
                }
            }
            Channel channel = activity.currentChannel;
            if (channel != null) {
                String string = activity.getString(com.dalberio.livetv.cameroon.R.string.loading_error);
                // The loading_error string is formatted with the channel name; with no current
                // channel no toast appears, but the dialog is still dismissed below.
                String format = String.format(string, channel.name);
                Toast.makeText(activity, format, Toast.LENGTH_LONG).show();
            }
            activity.dismissProgressDialog();
        }
        // Unit is returned because Function1 must return a value; a Resource of any other subtype
        // is ignored.
        return kotlin.Unit.INSTANCE;
    }
}
