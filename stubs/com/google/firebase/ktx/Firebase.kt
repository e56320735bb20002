/*
 * Stand-in for the older Kotlin entry object com.google.firebase.ktx.Firebase (firebase-common-ktx,
 * not runnable under Robolectric). The app reaches Analytics through it (Firebase.analytics); it
 * holds nothing itself.
 */
package com.google.firebase.ktx

object Firebase
