/*
 * Exercises the include/exclude folders dialog's checkboxes, with three folders holding one image
 * each. Local helpers find the shown pager page's list, a box beside it, and a row by folder name.
 * Each tick and each select-all touch is checked against picker.folders, the chosen paths. The
 * test then moves to the exclude page, ticks its subfolders box and confirms, which must store
 * nestedFoldersExclude.
 */
package com.easy.apps.easygallery.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.prefs.PrefScanFolders

/** S4: the include / exclude folders picker's "With subfolders" and "Select all" boxes. */
@RunWith(RobolectricTestRunner::class)
class IncludeExcludeFoldersTest {
    @Test
    fun subfoldersAndSelectAllBoxes() {
        MainScreens.storage()
        // Paths are kept in this order; picker.folders is expected to keep it too, so take(2)
        // means Camera and Download.
        val folders = listOf("DCIM/Camera", "Download", "Pictures/Trips").map { TestMediaStore.addImage(it, "a.png").parentFile!!.path }
        val main = MainScreens.start()
        // Saves the exclude setting as off, so its box can be shown starting off and then saved
        // on.
        PrefScanFolders(main).nestedFoldersExclude = false
        shadowOf(main).clickMenuItem(R.id.folderFilter)
        TestMediaStore.waitUntil { MainScreens.shown<app.gallery.ui3.FolderPickDialog>(main)?.dialog?.isShowing == true }
        val picker = MainScreens.shown<app.gallery.ui3.FolderPickDialog>(main)!!
        val pager = picker.requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        // ViewPager2's first child is its inner RecyclerView, and the holder at currentItem is the
        // shown page. That page's first non-empty list holds the folders. The result is null until
        // the page is laid out.
        fun page() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            ?.let { renmero.viewtree.walkViewTree(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
        // The boxes sit in the folder list's parent view, so they are looked up there.
        fun box(id: Int) = (page()!!.parent as View).findViewById<CheckBox>(id)!!
        // Clicks the checkbox of the row whose name matches. Only rows currently attached as
        // children are searched.
        fun tick(name: String) = (0 until page()!!.childCount).map { page()!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name)!!.text == name }.findViewById<View>(R.id.checkbox)!!.performClick()
        // Advances the main looper in 20 ms steps for about a second of clock and real time. It is
        // used where a state must stay unchanged, which a wait cannot show.
        fun settle() = repeat(50) { shadowOf(main.mainLooper).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(20) }
        // Three rows, one per folder.
        TestMediaStore.waitUntil { page()?.childCount == 3 }
        // the include page's box shows the saved setting (on by default)
        assertTrue(box(R.id.nestedFolders).isChecked)

        // one folder of three ticked: select-all stays off
        tick("Trips")
        settle()
        assertFalse(box(R.id.selectAll).isChecked)
        assertEquals(main.getString(R.string.select_all), box(R.id.selectAll).text.toString())
        // Only Trips, the third path, is chosen.
        assertEquals(listOf(folders[2]), picker.folders)
        // select all ticks every folder; one unticked then turns the box off and keeps the other two
        MainScreens.touch(box(R.id.selectAll))
        TestMediaStore.waitUntil { picker.folders == folders }
        tick("Trips")
        settle()
        assertFalse(box(R.id.selectAll).isChecked)
        // Unticking Trips leaves the first two paths, in order.
        assertEquals(folders.take(2), picker.folders)
        MainScreens.touch(box(R.id.selectAll))
        TestMediaStore.waitUntil { picker.folders == folders }
        MainScreens.touch(box(R.id.selectAll))
        // Touched while every folder is ticked, select-all clears them all.
        TestMediaStore.waitUntil { picker.folders.isEmpty() }

        // the exclude page's box starts off as saved; ticked, OK saves it
        MainScreens.touch(picker.requireView().findViewById(R.id.invisible)!!)
        // Index 1 is the exclude page; page() must also find its list before the box is read.
        TestMediaStore.waitUntil { pager.currentItem == 1 && page() != null }
        assertFalse(box(R.id.nestedFolders).isChecked)
        MainScreens.touch(box(R.id.nestedFolders))
        picker.requireView().findViewById<View>(R.id.confirm)!!.performClick()
        // The setting is written only on confirm and is read back through a new PrefScanFolders.
        TestMediaStore.waitUntil { PrefScanFolders(main).nestedFoldersExclude }
    }
}
