/*
 * Checks that the main screen's three tabs fill from the store. Before each test, three images in
 * two folders are added. The launch-page setting picks the pager's starting tab, and the timeline,
 * folders and collections adapters are read once all three have loaded.
 */
package com.easy.apps.easygallery.activity

import androidx.viewpager2.widget.ViewPager2
import app.gallery.list.FolderAdapter
import app.gallery.list.MediaAdapter
import app.gallery.list.MediaListAdapter
import app.page.ClusterPageFragment
import app.page.FolderListFragment
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renmero.items.Cluster
import renmero.items.Folder
import renmero.items.Media
import renmero.items.TitleItem
import renmero.prefs.PrefSettings
import renmero.viewtree.walkViewTree
import java.io.File

/** S2: the main screen's three tabs show the media, folders and collections of the device's store. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Files added in setup; their paths are what the timeline must show.
     */
    private lateinit var images: List<File>

    @Before
    fun addMedia() {
        MainScreens.storage()
        images = listOf(TestMediaStore.addImage("DCIM/Camera", "a.png"), TestMediaStore.addImage("DCIM/Camera", "b.png"),
            TestMediaStore.addImage("Pictures/Trips", "c.png"))
    }

    @Test
    fun tabsShowTheTimelineTheFoldersAndTheCollectionsFromTheLaunchPage() {
        // Launch page 2 must become the pager's current item on start.
        PrefSettings(RuntimeEnvironment.getApplication()).launchPage = 2
        val main = MainScreens.start()
        assertEquals(2, walkViewTree(main.window.decorView).filterIsInstance<ViewPager2>().first().currentItem)
        val timeline = MainScreens.recycler<MainPageFragment>(main).adapter as MediaListAdapter
        val folders = MainScreens.recycler<FolderListFragment>(main).adapter as FolderAdapter
        val clusters = MainScreens.recycler<ClusterPageFragment>(main).adapter as MediaAdapter
        // Four timeline items are one month header plus three images; the two folders are Camera
        // and Trips.
        TestMediaStore.waitUntil { timeline.items.size == 4 && folders.items.size == 2 && clusters.items.isNotEmpty() }

        // grouped by month by default: one header for this month, then the three images
        assertTrue((timeline.items[0] as TitleItem).info.endsWith(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString()))
        assertEquals(images.map { it.path }.toSet(), timeline.items.filterIsInstance<Media>().map { it.path }.toSet())
        // Media counts are keyed by folder name: Camera holds a and b, Trips holds c.
        assertEquals(mapOf("Camera" to 2, "Trips" to 1), folders.items.map { it as Folder }.associate { File(it.path).name to it.mediaCount })
        // Only the presence of the Fav, Trash and Duplicate kinds is checked, not their contents.
        assertTrue(clusters.items.any { it is Cluster.Fav } && clusters.items.any { it is Cluster.Trash } && clusters.items.any { it is Cluster.Duplicate })
    }
}
