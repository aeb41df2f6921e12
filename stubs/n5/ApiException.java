// Stand-in for Play services' ApiException (obfuscated n5): an exception carrying a Status.
package n5;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
