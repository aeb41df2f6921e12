// Stand-in for Play services' StatusExceptionMapper (obfuscated p6): turns a failed Status into an exception.
package p6;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionMapper {
    Exception toException(Status status);
}
