// Stand-in for Firebase Analytics' measurement client: keeps every event logged, in order.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsClient {
    /** The events logged: name and parameters. */
    public final List<Pair<String, Bundle>> events = new CopyOnWriteArrayList<>();

    /** Logs the event named name with a copy of its parameters. */
    public void b(String origin, String name, Bundle params, boolean logAsApp, boolean checkParams, Long timestamp) {
        events.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }
}
