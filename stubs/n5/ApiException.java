// Stand-in for Play services' ApiException (obfuscated n5): an exception telling a Status's code and message.
package n5;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super(status.code + ": " + status.message);
    }
}
