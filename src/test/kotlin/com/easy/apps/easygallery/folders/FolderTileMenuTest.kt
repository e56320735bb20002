/*
 * Runs one test that takes a folder tile's menu through rename, pin and hide, in that order, on
 * two seeded one-image folders. Each action long-presses the tile found by its path, clicks a menu
 * item by id and waits for the menu to close. The result is checked on disk, in the media store's
 * rows, in the adapter's order or in a toast.
 */
package com.easy.apps.easygallery.folders

import android.view.View
import app.gallery.list.FolderAdapter
import app.gallery.ui3.FolderMenuDialog
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import renmero.items.Folder
import java.io.File

/** F2: a long press on a folder tile opens the folder menu; "rename" refuses a blank name and renames the folder on disk, "pin" puts it first, "hide" writes its .nomedia. */
@RunWith(RobolectricTestRunner::class)
class FolderTileMenuTest {
    @Test
    fun hideFromTheTileMenuWritesNomedia() {
        MainScreens.storage()
        val camera = TestMediaStore.addImage("DCIM/Camera", "a.png").parentFile!!
        val photo = TestMediaStore.addImage("Pictures/Trips", "c.png")
        val trips = photo.parentFile!!
        val main = MainScreens.start()
        val list = MainScreens.recycler<FolderListFragment>(main)
        val folders = list.adapter as FolderAdapter
        // indexOfFirst casts every item to Folder, so this wait also stands for the list holding
        // just the two folder tiles.
        TestMediaStore.waitUntil { folders.items.size == 2 }
        MainScreens.longPress(list, folders.items.indexOfFirst { File((it as Folder).path) == trips })
        TestMediaStore.waitUntil { menu(main) != null }
        menu(main)!!.requireView().findViewById<View>(R.id.rename)!!.performClick()
        TestMediaStore.waitUntil { (main.supportFragmentManager.findFragmentByTag("set_name") as androidx.fragment.app.DialogFragment?)?.dialog?.isShowing == true }
        val rename = (main.supportFragmentManager.findFragmentByTag("set_name") as androidx.fragment.app.DialogFragment).dialog!!
        // a blank name is refused with the invalid-name message and the dialog stays
        val toasts = ShadowToast.shownToastCount()
        rename.findViewById<android.widget.EditText>(R.id.editText)!!.setText("")
        rename.findViewById<View>(R.id.positive)!!.performClick()
        // Besides the toast, the wait needs the positive button enabled again before the next name
        // is tried.
        TestMediaStore.waitUntil { ShadowToast.shownToastCount() > toasts && rename.findViewById<View>(R.id.positive)!!.isEnabled }
        assertEquals(main.getString(R.string.filename_invalid_characters), ShadowToast.getTextOfLatestToast())
        // Trips is still a directory, so the blank name renamed nothing.
        assertTrue(trips.isDirectory && rename.isShowing)
        rename.findViewById<android.widget.EditText>(R.id.editText)!!.setText("Holidays")
        rename.findViewById<View>(R.id.positive)!!.performClick()
        // A new folder named Holidays, in the same parent, that holds the photo shows the folder
        // was moved on disk.
        TestMediaStore.waitUntil { File(trips.parentFile, "Holidays/" + photo.name).exists() }
        assertTrue(!trips.exists())
        // the store keeps the moved photo's own name, not the folder's
        val moved = File(trips.parentFile, "Holidays/" + photo.name).path
        // Looks up the images row by its DATA path at the new location. It passes only when that
        // row's DISPLAY_NAME equals the photo's file name, c.png.
        TestMediaStore.waitUntil {
            main.contentResolver.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(android.provider.MediaStore.MediaColumns.DISPLAY_NAME),
                android.provider.MediaStore.MediaColumns.DATA + " = ?", arrayOf(moved), null)!!.use { it.moveToFirst() && it.getString(0) == photo.name }
        }
        TestMediaStore.waitUntil { menu(main) == null }

        MainScreens.longPress(list, folders.items.indexOfFirst { File((it as Folder).path) == camera })
        TestMediaStore.waitUntil { menu(main) != null }
        menu(main)!!.requireView().findViewById<View>(R.id.pin)!!.performClick()
        // After the pin, the first adapter item must be camera and marked pinned.
        TestMediaStore.waitUntil { (folders.items.first() as Folder).let { File(it.path) == camera && it.pinned } }
        TestMediaStore.waitUntil { menu(main) == null }

        MainScreens.longPress(list, folders.items.indexOfFirst { File((it as Folder).path) == camera })
        // The list page is taken before hide, so the check below can show it is still added
        // afterwards.
        val page = main.supportFragmentManager.fragments.first { it is FolderListFragment }
        TestMediaStore.waitUntil { menu(main) != null }
        menu(main)!!.requireView().findViewById<View>(R.id.hideSHow)!!.performClick()
        TestMediaStore.waitUntil { File(camera, ".nomedia").exists() }
        assertTrue(page.isAdded)
    }

    /**
     * Same lookup as in the other folder tests: top-level and child fragments, and only a dialog
     * whose view exists.
     */
    private fun menu(main: androidx.fragment.app.FragmentActivity): FolderMenuDialog? =
        (main.supportFragmentManager.fragments + main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<FolderMenuDialog>().firstOrNull { it.view != null }
}
