/*
 * Adds two images to Camera and one to Trips, then taps the Camera tile in the main folder list.
 * It checks that the started folder screen shows exactly the two Camera images. It then checks
 * that "select all" in the screen's menu selects both of them.
 */
package com.easy.apps.easygallery.folders

import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.FolderAdapter
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.FolderActivity
import com.easy.apps.easygallery.activity.MainScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder
import renmero.viewtree.walkViewTree
import java.io.File

/** F1: a tap on a folder tile opens the folder screen, which shows that folder's media; "select all" in its menu selects them. */
@RunWith(RobolectricTestRunner::class)
class FolderScreenTest {
    @Test
    fun tappingAFolderTileShowsItsMedia() {
        MainScreens.storage()
        val camera = listOf(TestMediaStore.addImage("DCIM/Camera", "a.png"), TestMediaStore.addImage("DCIM/Camera", "b.png"))
        TestMediaStore.addImage("Pictures/Trips", "c.png")
        val main = MainScreens.start()
        val list = MainScreens.recycler<FolderListFragment>(main)
        val folders = list.adapter as FolderAdapter
        // Two folders, Camera and Trips, are expected; the Camera tile's index is looked up by
        // directory name, not assumed.
        TestMediaStore.waitUntil { folders.items.size == 2 }
        val index = folders.items.indexOfFirst { File((it as Folder).path).name == "Camera" }
        // Measuring and laying out the list at 1000 by 2000 makes the recycler bind its rows, so
        // findViewHolderForAdapterPosition returns a tile that can be clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FolderActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(FolderActivity::class.java, next).setup().get()
        val grid = walkViewTree(screen.folderFragment.requireView()).filterIsInstance<RecyclerView>().first()
        TestMediaStore.waitUntil { MainScreens.media(grid).size == 2 }
        assertEquals(camera.map { it.path }.toSet(), MainScreens.media(grid).map { it.path }.toSet())

        screen.findViewById<android.view.View>(com.easy.apps.easygallerypro.R.id.more)!!.performClick()
        MainScreens.clickPopupItem(com.easy.apps.easygallerypro.R.id.selectAll)
        // Waits for two selected entries, then compares them as a set with the Camera paths; the
        // Trips image must not be among them.
        TestMediaStore.waitUntil { screen.selectablePlugin.selectionTracker.g().size == 2 }
        assertEquals(camera.map { it.path }.toSet(), screen.selectablePlugin.selectionTracker.g().toSet())
    }
}
