/*
 * Stand-in for the Kotlin entry object com.google.firebase.Firebase (firebase-common, which needs
 * Firebase's start-up and Play services, absent under Robolectric). The app reaches Crashlytics
 * through it (Firebase.crashlytics); it holds nothing itself.
 */
package com.google.firebase

object Firebase
