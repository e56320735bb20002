package com.easy.apps.easygallery.folders

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.FolderActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.viewtree.walkViewTree

/**
 * F1: the folder screen's toolbar and menu: an empty folder shows the empty view; sort orders the grid, search
 * filters it, pull to refresh reads the store again, and "delete" in the menu puts its files into the recycle bin and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class FolderScreenMenuTest {
    @Test
    fun sortSearchRefreshAndDeleteTheFolder() {
        MainScreens.storage()
        val files = listOf("b.png", "cat.png", "a.png").map { TestMediaStore.addImage("Pictures/Trips", it) }
        val main = MainScreens.start()

        // a new folder (main menu) has no media: its screen shows the empty view
        shadowOf(main).clickMenuItem(R.id.create_folder)
        TestMediaStore.waitUntil { (main.supportFragmentManager.findFragmentByTag("new_folder") as? DialogFragment)?.dialog?.isShowing == true }
        val newFolder = (main.supportFragmentManager.findFragmentByTag("new_folder") as DialogFragment).dialog!!
        newFolder.findViewById<EditText>(R.id.editText)!!.setText("Empty")
        newFolder.findViewById<View>(R.id.positive)!!.performClick()
        val empty = MainScreens.openFolder(main, "Empty") as FolderActivity
        TestMediaStore.waitUntil { empty.findViewById<View>(R.id.emptyFolder)!!.visibility == View.VISIBLE }
        empty.finish()

        val screen = MainScreens.openFolder(main, "Trips") as FolderActivity
        val grid = walkViewTree(screen.folderFragment.requireView()).filterIsInstance<RecyclerView>().first()
        TestMediaStore.waitUntil { MainScreens.media(grid).size == 3 }
        assertTrue(screen.findViewById<View>(R.id.emptyFolder)!!.visibility != View.VISIBLE)

        // sort by name, descending
        screen.findViewById<View>(R.id.sort)!!.performClick()
        TestMediaStore.waitUntil { (screen.supportFragmentManager.findFragmentByTag("sorting") as? DialogFragment)?.dialog?.isShowing == true }
        val sort = (screen.supportFragmentManager.findFragmentByTag("sorting") as DialogFragment).dialog!!
        sort.findViewById<RadioButton>(R.id.sortName)!!.isChecked = true
        sort.findViewById<RadioButton>(R.id.orderDescending)!!.isChecked = true
        sort.findViewById<View>(R.id.confirm)!!.performClick()
        val byName = files.map { it.path }.sortedDescending()
        TestMediaStore.waitUntil { MainScreens.media(grid).map { it.path } == byName }

        // search "cat"
        screen.findViewById<View>(R.id.search)!!.performClick()
        TestMediaStore.waitUntil { screen.searchMenuPlugin.searchField != null }
        screen.searchMenuPlugin.searchField!!.setText("cat")
        TestMediaStore.waitUntil { MainScreens.media(grid).map { it.path } == listOf(files[1].path) }
        screen.searchMenuPlugin.actionMode!!.finish()
        TestMediaStore.waitUntil { MainScreens.media(grid).size == 3 }

        // pull to refresh shows a file that came into the store without a change notice
        val added = TestMediaStore.addImage("Pictures/Trips", "d.png")
        MainScreens.refreshUntil(screen.folderFragment.requireView()) { MainScreens.media(grid).any { it.path == added.path } }

        // delete the folder from the menu
        screen.findViewById<View>(R.id.more)!!.performClick()
        MainScreens.clickPopupItem(R.id.delete)
        TestMediaStore.waitUntil { (screen.supportFragmentManager.findFragmentByTag("delete_folder") as? DialogFragment)?.dialog?.isShowing == true }
        val confirm = (screen.supportFragmentManager.findFragmentByTag("delete_folder") as DialogFragment).dialog!!
        confirm.findViewById<View>(R.id.positive)!!.performClick()
        // with the recycle bin on, the folder's media go to the bin: on Android 11 and later the store's trash
        TestMediaStore.waitUntil { TestMediaStore.trashedPaths() == (files + added).map { it.path }.toSet() }
        TestMediaStore.waitUntil { screen.isFinishing }
    }
}
