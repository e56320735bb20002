/*
 * Finds the main screen's DrawerLayout in the window's view tree and taps each entry through the
 * local tap helper, checking what it starts. tap opens the drawer without animation, clicks the
 * entry, closes it and returns the next started intent, which it consumes, so each call sees only
 * its own entry's intent. Rate is not awaited as an activity; the test waits for a
 * RateDialogFragment instead. Theme and mode open popups whose choice is read back from
 * PrefSettings.
 */
package com.easy.apps.easygallery.activity

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.main.MainActivity
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.prefs.PrefSettings

/** S5: the navigation drawer's entries. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Test
    fun drawerEntries() {
        val main = MainScreens.start()
        val drawer = renmero.viewtree.walkViewTree(main.window.decorView).filterIsInstance<DrawerLayout>().first()
        // each entry runs once the drawer has closed (its slide is not drawn here: it is closed at once)
        fun tap(id: Int): Intent? {
            drawer.openDrawer(GravityCompat.START, false)
            main.findViewById<View>(id)!!.performClick()
            drawer.closeDrawer(GravityCompat.START, false)
            if (id == R.id.rate) return null
            // peek waits without consuming; nextStartedActivity then takes the intent off the
            // queue.
            TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
            return shadowOf(main).nextStartedActivity
        }
        assertEquals(TrashActivity::class.java.name, tap(R.id.trashcan)!!.component!!.className)
        assertEquals(SettingsActivity::class.java.name, tap(R.id.settings)!!.component!!.className)
        // Feedback and share start a wrapper whose EXTRA_INTENT holds the SENDTO or SEND intent.
        assertEquals(Intent.ACTION_SENDTO, tap(R.id.feedback)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertEquals(Intent.ACTION_SEND, tap(R.id.share)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertEquals(Intent.ACTION_VIEW, tap(R.id.policy)!!.action)

        tap(R.id.rate)
        TestMediaStore.waitUntil { main.supportFragmentManager.fragments.any { it is app.ui.RateDialogFragment } }

        // the theme popup stores the chosen theme
        drawer.openDrawer(GravityCompat.START, false)
        main.findViewById<View>(R.id.theme)!!.performClick()
        // Idling the main looper lets the theme popup show before it is read from the shadow
        // application.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = renmero.viewtree.walkViewTree(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)
            .filterIsInstance<android.widget.ListView>().first()
        // Clicking position 2 stores theme 2.
        list.performItemClick(list, 2, list.adapter.getItemId(2))
        assertEquals(2, PrefSettings(RuntimeEnvironment.getApplication()).theme)

        // the mode popup stores the chosen mode (without tabs)
        drawer.openDrawer(GravityCompat.START, false)
        main.findViewById<View>(R.id.mode)!!.performClick()
        MainScreens.clickPopupItem(R.id.mode_without_tabs)
        // Without tabs is stored as mode 2.
        assertEquals(2, PrefSettings(RuntimeEnvironment.getApplication()).mode)
    }
}
