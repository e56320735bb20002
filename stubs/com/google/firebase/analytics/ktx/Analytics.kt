/*
 * Stand-in for the Kotlin extension Firebase.analytics (firebase-analytics-ktx), which the app
 * calls as Firebase.analytics.logEvent(name, null). It hands out the FirebaseAnalytics stand-in,
 * which keeps events in memory.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
