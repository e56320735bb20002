/*
 * Drives the folder picker as the timeline's copy action opens it. An image in Pictures/Trips
 * gives the albums tab a folder to list, and switching to the storage tab checks that the tree's
 * roots include Pictures. Back on the albums tab, the first tile makes a new folder. That folder
 * must exist on disk, become the picker's pending choice, and come back as the activity result,
 * read with Folder.fromJson.
 */
package com.easy.apps.easygallery.activity

import android.app.Activity
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.gallery.list.FolderAdapter
import app.gallery.list.MediaListAdapter
import app.gallery2.FolderSelectionFragment
import app.gallery2.FolderSelectionFragment3
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder
import renmero.items.Media
import treeview.FileNode
import java.io.File

/** A5: the folder picker, as the timeline's copy opens it: its albums and tree tabs show the folders; a new folder made there is created on disk and returned. */
@RunWith(RobolectricTestRunner::class)
class FolderPickerTest {
    @Test
    fun theNewFolderIsCreatedAndReturned() {
        MainScreens.storage()
        // parentFile is the Trips folder that the albums tab must list.
        val trips = TestMediaStore.addImage("Pictures/Trips", "a.png").parentFile!!
        val main = MainScreens.start()
        val timeline = MainScreens.recycler<MainPageFragment>(main)
        TestMediaStore.waitUntil { MainScreens.media(timeline).isNotEmpty() }
        // Long-presses the first timeline image to open the selection bar, then presses its copy
        // action, which starts the picker for a result.
        MainScreens.selectionAction(main, timeline, File(MainScreens.media(timeline).first().path), R.id.copy)
        val picker = MainScreens.folderPicker(main)

        // the albums tab lists the folders, after its "new folder" tile
        val albums = MainScreens.recycler<FolderSelectionFragment3>(picker)
        val tiles = albums.adapter as FolderAdapter
        // The tiles load later and may hold items other than folders, so the list is polled for a
        // Folder with the Trips path.
        TestMediaStore.waitUntil { tiles.items.any { it is Folder && it.path == trips.path } }
        // the tree tab shows the storage's folders
        val tabs = picker.findViewById<BottomNavigationView>(R.id.tab)!!
        tabs.selectedItemId = R.id.storage
        // The tree fragment only exists once its tab is selected, so the test waits until it has a
        // view.
        TestMediaStore.waitUntil { picker.supportFragmentManager.fragments.any { it is FolderSelectionFragment && it.view != null } }
        val tree = picker.supportFragmentManager.fragments.first { it is FolderSelectionFragment } as FolderSelectionFragment
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // Each root's data is a FileNode. The ?. chain yields null until the tracker is set, which
        // keeps the wait going.
        TestMediaStore.waitUntil { tree.selectionTracker?.roots?.any { (it.data as FileNode).path == pictures.path } == true }
        // Returns to the albums tab, whose list was captured above and is tapped next.
        tabs.selectedItemId = R.id.folders

        // a new folder: made on disk, then picked and returned
        MainScreens.tap(albums, 0)
        val dialog = MainScreens.dialog(picker, "new_folder").dialog!!
        dialog.findViewById<EditText>(R.id.editText)!!.setText("Holidays")
        dialog.findViewById<View>(R.id.positive)!!.performClick()
        val holidays = File(pictures, "Holidays")
        TestMediaStore.waitUntil { holidays.isDirectory }
        val confirm = picker.findViewById<View>(R.id.confirmFolder)!!
        // An enabled button is not enough: pendingTitle must equal the new path, showing the
        // picker chose the folder just made.
        TestMediaStore.waitUntil { confirm.isEnabled && picker.pendingTitle == holidays.path }
        confirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The result intent carries the folder as JSON. If parsing yields null, the !! fails the
        // test.
        assertEquals(holidays.path, Folder.fromJson(shadowOf(picker).resultIntent)!!.path)
    }
}
