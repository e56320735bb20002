/*
 * Drives the main screen's appearance sheet through three saves of its folders page, then a folder
 * screen's own sheet, checking the stored prefs and the live lists each time. folderPage opens the
 * sheet from the options menu, switches its bottom tab to folders and waits for the child
 * FolderAppearanceFragment's view; sheet waits for the dialog's confirm button, so callers can
 * click at once. After each confirm the test first waits for the list to change (view type, layout
 * manager, name label) and only then reads the prefs or the appearance cache.
 */
package com.easy.apps.easygallery.activity

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appearance.FolderAppearanceFragment
import app.appearance.MediaAppearanceFragment
import app.page.FolderListFragment
import app.page.MainPageFragment
import renmero.viewtree.walkViewTree
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A3: the appearance sheet's folder page (view type, labels, vertical list) is saved and the folders grid
 * follows; reset brings back the defaults; a folder screen's sheet saved "for this folder only" leaves the main
 * grid and the other folders as they were.
 */
@RunWith(RobolectricTestRunner::class)
class AppearanceSheetTest {
    private fun sheet(activity: FragmentActivity): View {
        // Polls until the dialog tagged appearance has a view holding confirm, so the sheet's view
        // exists before any of its controls are used.
        TestMediaStore.waitUntil { (activity.supportFragmentManager.findFragmentByTag("appearance") as? DialogFragment)?.view?.findViewById<View>(R.id.confirm) != null }
        return (activity.supportFragmentManager.findFragmentByTag("appearance") as DialogFragment).requireView()
    }

    /** Opens the main screen's sheet on its folders page and returns that page's view. */
    private fun folderPage(main: FragmentActivity): Pair<View, View> {
        shadowOf(main).clickMenuItem(R.id.appearance)
        val sheet = sheet(main)
        // Selecting the folders tab is followed by a wait among the sheet's child fragments until
        // the FolderAppearanceFragment has a view.
        sheet.findViewById<BottomNavigationView>(R.id.tab)!!.selectedItemId = R.id.folders
        val tabs = (main.supportFragmentManager.findFragmentByTag("appearance") as DialogFragment).childFragmentManager
        TestMediaStore.waitUntil { tabs.fragments.any { it is FolderAppearanceFragment && it.view != null } }
        return sheet to tabs.fragments.first { it is FolderAppearanceFragment }.requireView()
    }

    /** A user's tap at the start of [slider]. */
    private fun drag(slider: View) {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // The slider gets an exact 1000 by 150 size and is laid out so the touch coordinates fall
        // inside it; the tap lands at x 1, y 75, the middle of its height at its far start.
        slider.measure(exactly(1000), exactly(150)); slider.layout(0, 0, 1000, 150)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 75f, 0))
    }

    /** The name label of the grid's first media tile. */
    private fun name(grid: RecyclerView): View =
        (0 until grid.adapter!!.itemCount).firstNotNullOf { MainScreens.itemView(grid, it).findViewById<View>(R.id.name) }

    @Test
    fun folderAppearanceIsSavedResetAndKeptPerFolder() {
        MainScreens.storage()
        TestMediaStore.addImage("DCIM/Camera", "a.png")
        TestMediaStore.addImage("Pictures/Trips", "b.png")
        val main = MainScreens.start()
        val folders = MainScreens.recycler<FolderListFragment>(main)
        main.findViewById<View>(R.id.home)!!.performClick()
        val prefs = main.prefAppearance

        // view type 2 (third template) without names
        var (sheet, page) = folderPage(main)
        (page.findViewById<ViewGroup>(R.id.folderTemplateBox)!!.getChildAt(2)).performClick()
        page.findViewById<CompoundButton>(R.id.showName)!!.isChecked = false
        // Tapping the sliders' start moves margin and corners off their defaults, 8 and 10, which
        // the check below and the later reset checks rely on.
        drag(page.findViewById(R.id.marginSlider)!!)
        drag(page.findViewById(R.id.cornerSlider)!!)
        sheet.findViewById<View>(R.id.confirm)!!.performClick()
        // itemCount is checked first because getItemViewType(0) needs a first item; type 2 is the
        // third template clicked above.
        TestMediaStore.waitUntil { folders.adapter!!.itemCount > 0 && folders.adapter!!.getItemViewType(0) == 2 }
        assertEquals(2, prefs.folderViewType)
        assertFalse(prefs.folderDisplayName)
        assertTrue(prefs.folderMargin != 8 && prefs.folderCorners != 10)

        // the vertical list
        folderPage(main).let { (s, p) -> sheet = s; page = p }
        page.findViewById<CompoundButton>(R.id.isUseVerticalList)!!.isChecked = true
        sheet.findViewById<View>(R.id.confirm)!!.performClick()
        TestMediaStore.waitUntil { folders.layoutManager !is GridLayoutManager }
        // The vertical list shows up in the prefs as folderViewType -1.
        assertEquals(-1, prefs.folderViewType)

        // reset: the defaults and the grid are back
        folderPage(main).let { (s, p) -> sheet = s; page = p }
        // Reset and then confirm: the saved values are checked only once the grid layout is back.
        sheet.findViewById<View>(R.id.reset)!!.performClick()
        sheet.findViewById<View>(R.id.confirm)!!.performClick()
        TestMediaStore.waitUntil { folders.layoutManager is GridLayoutManager }
        assertEquals(0, prefs.folderViewType)
        assertTrue(prefs.folderDisplayName)
        assertEquals(8, prefs.folderMargin)
        assertEquals(10, prefs.folderCorners)

        // a folder screen's sheet, saved for this folder only: image names shown, one size up
        val screen = MainScreens.openFolder(main, "Camera") as FolderActivity
        // The folder's grid is the first RecyclerView in its fragment's view tree.
        val grid = walkViewTree(screen.folderFragment.requireView()).filterIsInstance<RecyclerView>().first()
        TestMediaStore.waitUntil { MainScreens.media(grid).size == 1 }
        screen.findViewById<View>(R.id.more)!!.performClick()
        MainScreens.clickPopupItem(R.id.appearance)
        val folderSheet = sheet(screen)
        val tabs = (screen.supportFragmentManager.findFragmentByTag("appearance") as DialogFragment).childFragmentManager
        TestMediaStore.waitUntil { tabs.fragments.any { it is MediaAppearanceFragment && it.view != null } }
        val media = tabs.fragments.first { it is MediaAppearanceFragment }.requireView()
        val forFolder = media.findViewById<CompoundButton>(R.id.saveAppearForGroup)!!
        assertFalse(forFolder.isChecked)
        // The switch is toggled by tapping its row, not the switch, and is checked before and
        // after to prove the tap reached it.
        media.findViewById<View>(R.id.saveAppearForGroupBox)!!.performClick()
        assertTrue(forFolder.isChecked)
        media.findViewById<CompoundButton>(R.id.showImageName)!!.isChecked = true
        media.findViewById<View>(R.id.textSizeUpImageName)!!.performClick()
        folderSheet.findViewById<View>(R.id.confirm)!!.performClick()
        val node = screen.titleText
        // titleText serves as the key of this folder's own appearance; the wait ends once the
        // cache holds an entry for it.
        TestMediaStore.waitUntil { main.mediaAppearanceCache.containFor(node) }
        val own = main.mediaAppearanceCache.getAppearance(node)
        assertTrue(own.imageDisplayName)
        // The one tap on text size up leaves the name size at 12.
        assertEquals(12f, own.imageNameSize)
        TestMediaStore.waitUntil { name(grid).visibility == View.VISIBLE }
        // the main grid and the other folder keep the defaults
        assertFalse(main.mediaAppearanceCache.getAppearance("main").imageDisplayName)
        // The Trips key is built by swapping Camera in this folder's key, so no entry there means
        // the folder-only save did not spread to the other folder.
        assertFalse(main.mediaAppearanceCache.containFor(node.replace("Camera", "Trips")))
        assertFalse(main.mediaAppearanceCache.getAppearance(node.replace("Camera", "Trips")).imageDisplayName)
        val mainGrid = MainScreens.recycler<MainPageFragment>(main)
        TestMediaStore.waitUntil { MainScreens.media(mainGrid).isNotEmpty() }
        // The main timeline's tiles still hide their name label, matching the main appearance's
        // imageDisplayName of false checked above.
        assertEquals(View.GONE, name(mainGrid).visibility)
    }
}
