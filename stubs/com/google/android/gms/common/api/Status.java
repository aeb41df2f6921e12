// Stand-in for Play services' Status: a status code, its message and an optional resolution (w).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    public final int code;
    public final String message;
    public final PendingIntent w;

    public Status(int code, String message, PendingIntent resolution) {
        this.code = code;
        this.message = message;
        this.w = resolution;
    }
}
