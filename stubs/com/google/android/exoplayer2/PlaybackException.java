// Stand-in for ExoPlayer's PlaybackException: a message and its error code.
package com.google.android.exoplayer2;

public final class PlaybackException extends Exception {
    /** 2000 unspecified I/O, 2001 connection failed, 2002 timeout, 2004 bad HTTP status, 2005 file not found. */
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
