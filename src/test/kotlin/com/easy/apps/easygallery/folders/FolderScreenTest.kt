package com.easy.apps.easygallery.folders

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.FolderAdapter
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.FolderActivity
import com.easy.apps.easygallery.activity.Splash
import com.easy.apps.easygallery.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder
import renmero.items.Media
import renmero.viewtree.walkViewTree
import java.io.File

/** F1: a tap on a folder tile opens the folder screen, which shows that folder's media; "select all" in its menu selects them. */
@RunWith(RobolectricTestRunner::class)
class FolderScreenTest {
    @Test
    fun tappingAFolderTileShowsItsMedia() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        val camera = listOf(TestMediaStore.addImage("DCIM/Camera", "a.png"), TestMediaStore.addImage("DCIM/Camera", "b.png"))
        TestMediaStore.addImage("Pictures/Trips", "c.png")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        val main = FolderTests.startMain()
        val list = FolderTests.recycler(main, FolderListFragment::class.java)
        val folders = list.adapter as FolderAdapter
        TestMediaStore.waitUntil { folders.items.size == 2 }
        val index = folders.items.indexOfFirst { File((it as Folder).path).name == "Camera" }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FolderActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(FolderActivity::class.java, next).setup().get()
        val grid = walkViewTree(screen.folderFragment.requireView()).filterIsInstance<RecyclerView>().first()
        TestMediaStore.waitUntil { FolderTests.media(grid).size == 2 }
        assertEquals(camera.map { it.path }.toSet(), FolderTests.media(grid).map { it.path }.toSet())

        screen.findViewById<android.view.View>(com.easy.apps.easygallerypro.R.id.more)!!.performClick()
        FolderTests.clickPopupItem(com.easy.apps.easygallerypro.R.id.selectAll)
        TestMediaStore.waitUntil { screen.selectablePlugin.selectionTracker.g().size == 2 }
        assertEquals(camera.map { it.path }.toSet(), screen.selectablePlugin.selectionTracker.g().toSet())
    }
}

/** Shared steps of the folder tests: start the program, find a page's list. */
object FolderTests {
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    fun recycler(main: MainActivity, page: Class<*>): RecyclerView {
        TestMediaStore.waitUntil { main.supportFragmentManager.fragments.any { page.isInstance(it) && it.view != null } }
        val fragment = main.supportFragmentManager.fragments.first { page.isInstance(it) }
        return walkViewTree(fragment.requireView()).filterIsInstance<RecyclerView>().first()
    }

    /** The tile at [index] of [list], laid out on a 1000 x 2000 screen and scrolled to. */
    fun tile(list: RecyclerView, index: Int): android.view.View {
        val exactly = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
        TestMediaStore.waitUntil {
            list.scrollToPosition(index); list.measure(exactly(1000), exactly(2000)); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(index) != null
        }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Clicks the item [id] of the popup menu shown last (the screens' "more" menus). */
    fun clickPopupItem(id: Int) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val menu = walkViewTree(popup).filterIsInstance<android.widget.ListView>().first()
        val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).itemId == id }
        menu.performItemClick(null, position, 0)
    }

    fun media(list: RecyclerView): List<Media> = when (val a = list.adapter) {
        is app.gallery.list.MediaListAdapter -> a.items.filterIsInstance<Media>()
        is app.gallery.list.MediaAdapter -> a.items.filterIsInstance<Media>()
        else -> emptyList()
    }
}
