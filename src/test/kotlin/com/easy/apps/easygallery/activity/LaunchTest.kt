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
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun addExternalStorage() {
        // The all-files check reads the primary external storage, which Robolectric leaves unset.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
    }

    @Test
    fun withoutStorageAccessSplashOpensTheWelcomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(
            android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ERRORED
        )
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        assertEquals(WelcomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun withStorageAccessSplashOpensTheMainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
