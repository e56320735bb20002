/*
 * Walks the main screen's options menu on a store holding one Camera image. Each dialog item is
 * first opened and dismissed by its fragment tag. The folder filter, search, new folder, new
 * folder in, the two show switches and settings are then exercised more deeply. Every dialog is
 * dismissed or closed before the next item, since lookups by tag use the same fragment managers.
 */
package com.easy.apps.easygallery.activity

import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import renmero.prefs.PrefApp
import renmero.prefs.PrefScanFolders
import java.io.File

/** S4: the main menu's items open their dialogs and screens and do what they say. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    @Test
    fun mainMenuItems() {
        MainScreens.storage()
        // Camera is the only folder, so it is the include page's row 0.
        val camera = TestMediaStore.addImage("DCIM/Camera", "a.png").parentFile!!.path
        val main = MainScreens.start()
        val fragments = main.supportFragmentManager
        // Clicks a menu item and returns the dialog fragment under tag once its dialog shows; the
        // wait fails if it never does.
        fun open(item: Int, tag: String): DialogFragment {
            shadowOf(main).clickMenuItem(item)
            TestMediaStore.waitUntil { (fragments.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
            return fragments.findFragmentByTag(tag) as DialogFragment
        }
        for ((item, tag) in listOf(R.id.sort to "sorting", R.id.group to "group_settings", R.id.appearance to "appearance",
            R.id.create_cluster to "create_cluster", R.id.folderFilter to "select_folders")) {
            // dismissNow removes the fragment at once, so a later open of the same tag cannot find
            // the old one.
            open(item, tag).dismissNow()
        }

        // the include / exclude folders dialog lists the store's folders (its include page first); a folder
        // checked there is the one folder included once confirmed
        val folderFilter = open(R.id.folderFilter, "select_folders")
        // The include page is the first list with id recycler that has items. It is null until the
        // folders load.
        fun includePage() = renmero.viewtree.walkViewTree(folderFilter.requireView()).filterIsInstance<RecyclerView>()
            .firstOrNull { it.id == R.id.recycler && (it.adapter?.itemCount ?: 0) > 0 }
        TestMediaStore.waitUntil { includePage() != null }
        // itemView lays the list out at 1080x1920 and scrolls until the row's holder exists.
        val row = MainScreens.itemView(includePage()!!, 0)
        assertEquals("Camera", row.findViewById<TextView>(R.id.name)!!.text.toString())
        row.findViewById<View>(R.id.checkbox)!!.performClick()
        // The cast is needed because open returns a plain DialogFragment; folders holds the chosen
        // paths.
        TestMediaStore.waitUntil { (folderFilter as app.gallery.ui3.FolderPickDialog).folders == listOf(camera) }
        // every folder ticked ticks the select-all box, which then reads "Unselect all"
        TestMediaStore.waitUntil { (includePage()!!.parent as View).findViewById<TextView>(R.id.selectAll)!!.text.toString() == main.getString(R.string.unselect_all) }
        folderFilter.requireView().findViewById<View>(R.id.confirm)!!.performClick()
        // The choice is saved only on confirm.
        TestMediaStore.waitUntil { PrefScanFolders(main).foldersData.selectedFoldersInclude == listOf(camera) }

        // search: the bar's tags button opens the tag picker
        shadowOf(main).clickMenuItem(R.id.search)
        // Search opens an action mode; the tags button is found from its field's root view.
        assertTrue(main.searchMenuPlugin.actionMode != null)
        MainScreens.touch(main.searchMenuPlugin.searchField!!.rootView.findViewById(R.id.tags)!!)
        MainScreens.dialog(main, "tag_pick").dismissNow()
        // Finishing the action mode closes the search bar before the next menu item is used.
        main.searchMenuPlugin.actionMode!!.finish()

        // a new folder in Pictures; a name holding "/" is refused with the invalid-name message, nothing is made and the dialog stays
        val newFolder = open(R.id.create_folder, "new_folder")
        // Counts the toasts before the click, so the new one can be told apart from earlier ones.
        val toasts = ShadowToast.shownToastCount()
        newFolder.dialog!!.findViewById<EditText>(R.id.editText)!!.setText("Sun/set")
        newFolder.dialog!!.findViewById<android.view.View>(R.id.positive)!!.performClick()
        // Waits for both a new toast and an enabled positive button, showing the click was handled
        // and the dialog is ready again.
        TestMediaStore.waitUntil { ShadowToast.shownToastCount() > toasts && newFolder.dialog!!.findViewById<android.view.View>(R.id.positive)!!.isEnabled }
        assertEquals(main.getString(R.string.filename_invalid_characters), ShadowToast.getTextOfLatestToast())
        assertTrue(newFolder.dialog!!.isShowing)
        // Not even the part before the slash is made.
        assertFalse(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Sun").exists())
        // The same open dialog is reused with a valid name.
        newFolder.dialog!!.findViewById<EditText>(R.id.editText)!!.setText("Holidays")
        newFolder.dialog!!.findViewById<android.view.View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Holidays").isDirectory }

        // new folder in…: a folder picked in the sheet's tree (its storage, then Pictures) gets the new folder
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        shadowOf(main).clickMenuItem(R.id.create_folder_in)
        // The cast gives access to the sheet's holder, whose tracker and child fragments are used
        // below.
        val sheet = MainScreens.dialog(main, "select_folders_file") as app.gallery.ui3.TrashFragment
        val tree = sheet.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // Taps the storage root first, then Pictures beneath it, so the tree opens down to
        // Pictures.
        for (dir in listOf(pictures.parentFile!!, pictures)) {
            // the user scrolls the tree to the folder's row and taps it
            fun row() = (0 until tree.childCount).map { tree.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name)?.text == dir.name }
            TestMediaStore.waitUntil {
                // Rows off screen have no view. The node's index among the visible nodes (nodeId
                // is the path) is used to scroll until its row is attached.
                sheet.trashFragmentHolder.selectionTracker?.visibleNodes?.indexOfFirst { it.nodeId == dir.path }?.let { if (it >= 0) tree.scrollToPosition(it) }
                row() != null
            }
            MainScreens.touch(row()!!)
        }
        // The new-folder dialog opens in the holder's child fragment manager, not the activity's.
        MainScreens.touch(sheet.requireView().findViewById(R.id.create_folder)!!)
        TestMediaStore.waitUntil { (sheet.trashFragmentHolder.childFragmentManager.findFragmentByTag("new_folder") as DialogFragment?)?.dialog?.isShowing == true }
        val inFolder = (sheet.trashFragmentHolder.childFragmentManager.findFragmentByTag("new_folder") as DialogFragment).dialog!!
        inFolder.findViewById<EditText>(R.id.editText)!!.setText("Trips")
        inFolder.findViewById<View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { File(pictures, "Trips").isDirectory }
        // The back button is found by its content description; once it is touched, the sheet's
        // fragment must be gone.
        MainScreens.touch(renmero.viewtree.walkViewTree(sheet.requireView()).first { it.contentDescription == main.getString(R.string.back) })
        TestMediaStore.waitUntil { main.supportFragmentManager.findFragmentByTag("select_folders_file") == null }

        // show hidden collections and excluded folders switch their setting
        val prefApp = PrefApp(RuntimeEnvironment.getApplication())
        // Each switch is checked as a change from the value read just before, so the test does not
        // rest on the defaults.
        val hiddenCollections = prefApp.isVisibleHidedCollections
        shadowOf(main).clickMenuItem(R.id.showHidedCollection)
        assertNotEquals(hiddenCollections, prefApp.isVisibleHidedCollections)
        val excluded = prefApp.temporarilyShowExcluded
        shadowOf(main).clickMenuItem(R.id.temporarilyShowExcluded)
        assertNotEquals(excluded, prefApp.temporarilyShowExcluded)

        shadowOf(main).clickMenuItem(R.id.settings)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
