/*
 * Wraps DataSource's blocking fetch in a Resource so callers never get an exception. The
 * connectivity check runs first and returns the localized no-connection message; otherwise the
 * fetched value becomes Success and any thrown exception becomes Error.
 */
package app.data;

import android.content.Context;

import app.network.NetworkHelper;

import com.dalberio.livetv.cameroon.R;
import com.dalberio.livetv.repository.entity.DirectUrl;
import com.dalberio.livetv.repository.entity.Resource;
import com.dalberio.livetv.repository.entity.ResourceError;

/**
 * Network requests as Resources: no network gives the no-connection message, a failed request
 * gives its failure.
 */
public class RemoteDataSource {
    private final DataSource dataSource;
    private final NetworkHelper networkHelper;
    private final Context context;

    public RemoteDataSource(DataSource dataSource, NetworkHelper networkHelper, Context context) {
        this.dataSource = dataSource;
        this.networkHelper = networkHelper;
        this.context = context;
    }

    public Resource<DirectUrl> getRtsDirectUrl(String url) {
        // The check comes before any request, so an offline device gets the app's own text rather
        // than a low-level socket error.
        if (!networkHelper.isNetworkConnected()) {
            return new Resource.Error<>(new ResourceError(context.getString(R.string.text_no_internet_connexion)));
        }
        try {
            return new Resource.Success<>(dataSource.getRtsDirectUrl(url));
        } catch (Exception e) {
            return new Resource.Error<>(new ResourceError(e));
        }
    }
}
