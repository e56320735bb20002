/*
 * Adds one image, opens the main screen's appearance sheet, picks five columns and confirms, then
 * checks the main grid's span count and the stored main appearance.
 */
package com.easy.apps.easygallery.activity

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A3: the appearance sheet's column choice is saved and the media grid follows it. */
@RunWith(RobolectricTestRunner::class)
class AppearanceTest {
    @Test
    fun columnsAreSavedAndTheGridFollows() {
        MainScreens.storage()
        TestMediaStore.addImage("DCIM/Camera", "a.png")
        val main = MainScreens.start()
        val grid = MainScreens.recycler<MainPageFragment>(main)
        main.findViewById<View>(R.id.home)!!.performClick()
        shadowOf(main).clickMenuItem(R.id.appearance)
        // The sheet is a dialog fragment whose view comes after the menu click, so the test polls
        // until its colCount5 button exists.
        TestMediaStore.waitUntil { (main.supportFragmentManager.findFragmentByTag("appearance") as? DialogFragment)?.view?.findViewById<View>(R.id.colCount5) != null }
        val sheet = (main.supportFragmentManager.findFragmentByTag("appearance") as DialogFragment).requireView()
        sheet.findViewById<View>(R.id.colCount5)!!.performClick()
        sheet.findViewById<View>(R.id.confirm)!!.performClick()
        // The grid's span count is awaited before the cache is read, so the saved appearance has
        // been applied by the time it is checked.
        TestMediaStore.waitUntil { (grid.layoutManager as GridLayoutManager).spanCount == 5 }
        assertEquals(5, main.mediaAppearanceCache.getAppearance("main").mediaColumnCount)
    }
}
