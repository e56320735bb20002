package com.easy.apps.easygallery.folders

import android.view.View
import app.gallery.list.FolderAdapter
import app.gallery.ui3.FolderMenuDialog
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renmero.items.Folder
import renmero.repo.pref_media_cache.PrefPinnedFolders
import java.io.File

/**
 * F2: on the Folders tab (manual folder order), a pinned folder's "sort" starts the sorting mode; dragged to the end, it
 * drops back behind the other pinned folder (pinned ones stay first), and confirming shows and saves the new pinned order.
 */
@RunWith(RobolectricTestRunner::class)
class PinnedDragTest {
    @Test
    fun draggingAPinnedFolderReordersThePinnedFolders() {
        MainScreens.storage()
        val camera = TestMediaStore.addImage("DCIM/Camera", "a.png").parentFile!!
        val trips = TestMediaStore.addImage("Pictures/Trips", "b.png").parentFile!!
        val pets = TestMediaStore.addImage("Pictures/Pets", "c.png").parentFile!!
        val main = MainScreens.start()
        val pinned = PrefPinnedFolders(main)
        val list = MainScreens.recycler<FolderListFragment>(main)
        val folders = list.adapter as FolderAdapter
        val shown = { folders.items.map { File((it as Folder).path) } }
        TestMediaStore.waitUntil { folders.items.size == 3 }

        // pin Camera, then Trips: the last pinned shows first
        for (folder in listOf(camera, trips)) {
            MainScreens.longPress(list, shown().indexOf(folder))
            TestMediaStore.waitUntil { menu(main) != null }
            menu(main)!!.requireView().findViewById<View>(R.id.pin)!!.performClick()
            TestMediaStore.waitUntil { menu(main) == null && shown().first() == folder }
        }
        assertEquals(listOf(trips, camera, pets), shown())

        // sort from Trips's menu, drag Trips to the end (as the drag-drop list reports a drag), confirm
        MainScreens.longPress(list, 0)
        TestMediaStore.waitUntil { menu(main) != null }
        menu(main)!!.requireView().findViewById<View>(R.id.sort)!!.performClick()
        TestMediaStore.waitUntil { menu(main) == null && main.findViewById<View>(R.id.confirm) != null }
        @Suppress("UNCHECKED_CAST")
        val drag = (list as DragDropSwipeRecyclerView).dragListener as OnItemDragListener<Any>
        val item = folders.items[0]
        drag.onItemDragged(0, 1, item)
        drag.onItemDragged(1, 2, item)
        assertEquals(listOf(camera, pets, trips), shown())
        drag.onItemDropped(0, 2, item)
        TestMediaStore.waitUntil { shown() == listOf(camera, trips, pets) } // the pinned ones stay first
        main.findViewById<View>(R.id.confirm)!!.performClick()

        TestMediaStore.waitUntil { runBlocking { pinned.getFolderPaths() } == listOf(trips.path, camera.path) }
        TestMediaStore.waitUntil { main.findViewById<View>(R.id.confirm) == null }
        TestMediaStore.waitUntil { shown() == listOf(camera, trips, pets) }
    }

    private fun menu(main: androidx.fragment.app.FragmentActivity): FolderMenuDialog? =
        (main.supportFragmentManager.fragments + main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<FolderMenuDialog>().firstOrNull { it.view != null }
}
