package com.easy.apps.easygallery.activity

import android.Manifest
import com.easy.apps.easygallery.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** S1: the launcher screen hands on to the welcome screen without storage access, else to the main screen. */
// in this order: the second start's background work must not reach into the first
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun addExternalStorage() {
        // The all-files check reads the primary external storage, which Robolectric leaves unset.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
    }

    @Test
    fun launchWithoutStorageAccessGoesThroughTheWelcomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(
            android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ERRORED
        )
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)

        // the start button asks for the media permissions; once they are granted the media load and the main screen opens
        // the welcome screen's wave animation restarts itself: frames run only as the test's clock moves
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
        welcome.findViewById<android.view.View>(com.easy.apps.easygallerypro.R.id.start)!!.performClick()
        val request = shadowOf(welcome).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0])
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        com.easy.apps.easygallery.TestMediaStore.waitUntil { welcome.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun startWithStorageAccessOpensTheMainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
