/*
 * Checks the drawer's theme choice. The drawer is opened without animation and the theme row's
 * popup is answered with dark. The drawer is then closed, and the saved theme, the default night
 * mode and the row's shown text are read.
 */
package com.easy.apps.easygallery.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.prefs.PrefSettings

/** A1: the drawer's theme choice is saved and applied as the app's night mode once the drawer has closed. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @Test
    fun darkThemeIsSavedAndApplied() {
        val main = MainScreens.start()
        // Checked first, so the final night-mode assertion shows a change rather than a default.
        assertNotEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val drawer = renmero.viewtree.walkViewTree(main.window.decorView).filterIsInstance<DrawerLayout>().first()
        drawer.openDrawer(GravityCompat.START, false)
        main.findViewById<View>(R.id.theme)!!.performClick()
        // Idling the main looper runs posted work so the popup exists before it is clicked; the
        // second idle lets work queued by the close run.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        MainScreens.clickPopupItem(R.id.theme_dark)
        drawer.closeDrawer(GravityCompat.START, false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, PrefSettings(RuntimeEnvironment.getApplication()).theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(main.getString(R.string.dark_theme), (main.findViewById<View>(R.id.themeValue) as TextView).text.toString())
    }
}
