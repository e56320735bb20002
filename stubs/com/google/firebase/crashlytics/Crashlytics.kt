/*
 * Stand-in for the Kotlin extension Firebase.crashlytics (firebase-crashlytics), which the app calls
 * as Firebase.crashlytics.recordException(e). It hands out the FirebaseCrashlytics stand-in.
 */
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
