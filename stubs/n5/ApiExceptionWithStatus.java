// Stand-in for Play services' ResolvableApiException (obfuscated n5): a Status with a resolution.
package n5;

import com.google.android.gms.common.api.Status;

public class ApiExceptionWithStatus extends ApiException {
    public ApiExceptionWithStatus(Status status) {
        super(status);
    }
}
