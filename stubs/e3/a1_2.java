// Stand-in for ExoPlayer's PlaybackException: a message and its error code.
package e3;

public final class a1_2 extends Exception {
    /** errorCode: 2000 unspecified I/O, 2001 connection failed, 2002 timeout, 2004 bad HTTP status, 2005 file not found. */
    public final int t;

    public a1_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        t = errorCode;
    }
}
