/*
 * Drives the folder tile menu on the Folders tab under Robolectric. Three one-image folders are
 * seeded in the test store and the main activity is started. Every action goes through tap, which
 * long-presses a tile, clicks a menu item by id and waits for the menu to close. Results are read
 * from the adapter's Folder items, .nomedia files, the next started activity, the store's trashed
 * paths and the exclude list in PrefScanFolders. The steps share one activity and one store, so
 * camera is excluded last: tap waits for a tile to be listed, and an excluded folder no longer is.
 */
package com.easy.apps.easygallery.folders

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.FolderAdapter
import app.gallery.ui3.FolderMenuDialog
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.CoverActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.main.MainActivity
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder
import java.io.File

/**
 * F2: the folder tile menu's other items: pin twice unpins, hide twice removes the .nomedia again, "cover" opens
 * the cover picker for the folder, "delete" puts the folder's files into the recycle bin, "exclude" takes the folder off the tab
 * once confirmed (and changes nothing when left without confirming); its select-all box reads "Unselect all" once ticked.
 */
@RunWith(RobolectricTestRunner::class)
class FolderTileMenuMoreTest {
    @Test
    fun unpinUnhideCoverDeleteAndExclude() {
        MainScreens.storage()
        val camera = TestMediaStore.addImage("DCIM/Camera", "a.png").parentFile!!
        val trips = TestMediaStore.addImage("Pictures/Trips", "c.png").parentFile!!
        val old = TestMediaStore.addImage("Pictures/Old", "d.png")
        val main = MainScreens.start()
        val list = MainScreens.recycler<FolderListFragment>(main)
        val folders = list.adapter as FolderAdapter
        // Only Folder items are counted, so the wait passes once all three seeded folders have
        // tiles.
        TestMediaStore.waitUntil { folders.items.count { it is Folder } == 3 }

        tap(main, list, camera, R.id.pin)
        TestMediaStore.waitUntil { folder(folders, camera)?.pinned == true }
        // Pin acts as a toggle: the second tap on the same tile sets pinned back to false.
        tap(main, list, camera, R.id.pin)
        TestMediaStore.waitUntil { folder(folders, camera)?.pinned == false }

        tap(main, list, trips, R.id.hideSHow)
        TestMediaStore.waitUntil { File(trips, ".nomedia").exists() }
        tap(main, list, trips, R.id.hideSHow)
        TestMediaStore.waitUntil { !File(trips, ".nomedia").exists() }

        // Cover does not change the list; it starts an activity, which Robolectric records instead
        // of launching.
        tap(main, list, camera, R.id.folderCover)
        val cover = shadowOf(main).nextStartedActivity
        assertEquals(CoverActivity::class.java.name, cover.component!!.className)
        // The "group_item" extra carries the folder as JSON; decoding it and comparing paths shows
        // the picker was opened for camera and not another folder.
        assertEquals(camera.path, Folder.Companion.fromJson(cover.getStringExtra("group_item"))?.path)

        // old is the image itself, so its parent is the Pictures/Old tile that gets deleted, while
        // the trash check uses the image's own path.
        tap(main, list, old.parentFile!!, R.id.delete)
        // Delete first asks in the "delete_folder" dialog, so the test waits until that dialog
        // shows before it clicks positive.
        TestMediaStore.waitUntil { (main.supportFragmentManager.findFragmentByTag("delete_folder") as? DialogFragment)?.dialog?.isShowing == true }
        (main.supportFragmentManager.findFragmentByTag("delete_folder") as DialogFragment).dialog!!.findViewById<View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { old.path in TestMediaStore.trashedPaths() } // to the recycle bin: the store's trash

        // the exclude dialog left without its confirm excludes nothing
        tap(main, list, trips, R.id.exclude)
        // The cast to FolderTargetDialog2 and the isInitialized check make the test wait until the
        // dialog's views exist before it calls requireView.
        TestMediaStore.waitUntil { (main.supportFragmentManager.findFragmentByTag("target_folder_scan_dialog") as? app.gallery.ui3.FolderTargetDialog2)?.isInitialized == true }
        val selectAll = (main.supportFragmentManager.findFragmentByTag("target_folder_scan_dialog") as DialogFragment).requireView().findViewById<android.widget.CheckBox>(R.id.selectAll)!!
        MainScreens.touch(selectAll) // ticked, the select-all box reads "Unselect all"
        assertEquals(main.getString(R.string.unselect_all), selectAll.text.toString())
        (main.supportFragmentManager.findFragmentByTag("target_folder_scan_dialog") as DialogFragment).dismiss()
        // The wait for the fragment's removal lets the exclude list be read only after the
        // dismissal has finished.
        TestMediaStore.waitUntil { main.supportFragmentManager.findFragmentByTag("target_folder_scan_dialog") == null }
        // Ticking select-all and then dismissing still leaves the exclude list empty.
        assertEquals(emptyList<String>(), renmero.prefs.PrefScanFolders(main).foldersData.selectedFoldersExclude)

        tap(main, list, camera, R.id.exclude)
        TestMediaStore.waitUntil { (main.supportFragmentManager.findFragmentByTag("target_folder_scan_dialog") as? app.gallery.ui3.FolderTargetDialog2)?.isInitialized == true }
        // Here the dialog is confirmed, unlike the trips case above.
        MainScreens.touch((main.supportFragmentManager.findFragmentByTag("target_folder_scan_dialog") as DialogFragment).requireView().findViewById(R.id.confirm)!!)
        TestMediaStore.waitUntil { camera.path in renmero.prefs.PrefScanFolders(main).foldersData.selectedFoldersExclude }
        // pull to refresh reads the folders again (the tab may also reload on its own)
        val swipe = renmero.viewtree.walkViewTree(main.supportFragmentManager.fragments.first { it is FolderListFragment }.requireView())
            .filterIsInstance<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>().first()
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Camera must leave the list while trips stays, which shows that the dismissed dialog for
        // trips excluded nothing.
        TestMediaStore.waitUntil { folders.items.none { it is Folder && File(it.path) == camera } && folder(folders, trips) != null }
    }

    /**
     * Compares File objects built from each Folder's path, and returns null while the directory
     * has no tile yet.
     */
    private fun folder(folders: FolderAdapter, dir: File): Folder? = folders.items.filterIsInstance<Folder>().firstOrNull { File(it.path) == dir }

    /** Long-presses [dir]'s tile and taps [item] in the folder menu, then waits until the menu is gone. */
    private fun tap(main: MainActivity, list: RecyclerView, dir: File, item: Int) {
        val folders = list.adapter as FolderAdapter
        // Waiting for the tile first keeps indexOf below from returning -1.
        TestMediaStore.waitUntil { folder(folders, dir) != null }
        MainScreens.longPress(list, folders.items.indexOf(folder(folders, dir)))
        TestMediaStore.waitUntil { menu(main) != null }
        menu(main)!!.requireView().findViewById<View>(item)!!.performClick()
        // Waiting for the menu to close stops the next tap from finding this stale dialog.
        TestMediaStore.waitUntil { menu(main) == null }
    }

    /**
     * Searches both the activity's fragments and their child fragments, so the menu dialog is
     * found under either manager. Only a dialog whose view exists counts, so one not yet created
     * or already destroyed reads as no menu.
     */
    private fun menu(main: FragmentActivity): FolderMenuDialog? =
        (main.supportFragmentManager.fragments + main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<FolderMenuDialog>().firstOrNull { it.view != null }
}
