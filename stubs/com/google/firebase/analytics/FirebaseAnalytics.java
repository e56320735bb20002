/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which needs Google Play
 * services and Google's servers, neither of which is reachable under Robolectric. The app only
 * logs events (FirebaseAnalytics.getInstance(context).logEvent(name, bundle)); here each event is
 * kept in memory and written to the log, and nothing is sent anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Events logged so far, in order: the name, then a copy of its parameters (or null). */
    private final List<Object[]> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Object[]{name, params == null ? null : new Bundle(params)});
        }
        Log.d("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params));
    }
}
