/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which needs Google's
 * servers and Firebase's start-up, neither of which is there under Robolectric. The app only reports
 * caught exceptions (FirebaseCrashlytics.getInstance().recordException(e)); here each one is kept
 * in memory and written to the log, and nothing is sent anywhere.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** Exceptions recorded so far, in order. */
    private final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        synchronized (recorded) {
            recorded.add(throwable);
        }
        Log.w("FirebaseCrashlytics", "recorded exception", throwable);
    }
}
