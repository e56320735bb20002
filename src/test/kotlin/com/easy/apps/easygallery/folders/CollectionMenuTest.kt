package com.easy.apps.easygallery.folders

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.MediaAdapter
import app.gallery.list.MediaListAdapter
import app.page.ClusterPageFragment
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.ClusterActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.main.MainActivity
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Cluster
import renmero.items.Media
import renmero.repo.pref_media_cache.PrefCluster
import renmero.viewtree.walkViewTree

/**
 * F3 (partly): the History collection's screen shows the image just viewed, and its menu's "clear history" empties it;
 * a custom collection's screen opens its name dialog from the menu's "rename", and the new name becomes the screen's title;
 * its "edit" then shows and keeps the new name, and its "delete" closes the screen and takes the collection off the tab.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionMenuTest {
    @Test
    fun clearHistoryRenameDeleteAndHide() {
        MainScreens.storage()
        val cat = TestMediaStore.addImage("DCIM/Camera", "cat.png")
        val main = MainScreens.start()

        // opening an image puts it in the history
        val timeline = MainScreens.recycler<MainPageFragment>(main)
        TestMediaStore.waitUntil { (timeline.adapter as MediaListAdapter).items.any { it is Media } }
        MainScreens.tap(timeline, (timeline.adapter as MediaListAdapter).items.indexOfFirst { it is Media })
        TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val viewer = Robolectric.buildActivity(com.easy.apps.easygallery.activity.ImageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestMediaStore.waitUntil { viewer.media?.path == cat.path }
        viewer.finish()

        val list = MainScreens.recycler<ClusterPageFragment>(main)
        val clusters = list.adapter as MediaAdapter
        val history = open(main, list) { it is Cluster.History && it.mediaCount == 1 }
        val historyGrid = grid(history)
        TestMediaStore.waitUntil { MainScreens.media(historyGrid).map { it.path } == listOf(cat.path) }
        history.findViewById<View>(R.id.more)!!.performClick()
        MainScreens.clickPopupItem(R.id.clearHistory)
        TestMediaStore.waitUntil { MainScreens.media(historyGrid).isEmpty() }
        history.finish()

        // a custom collection's screen: its menu's rename opens the collection's name dialog
        MainScreens.createCollection(main, "Cats")
        val cats = open(main, list) { it is Cluster.CustomCluster && it.name == "Cats" }
        cats.findViewById<View>(R.id.more)!!.performClick()
        MainScreens.clickPopupItem(R.id.rename)
        TestMediaStore.waitUntil { (cats.supportFragmentManager.findFragmentByTag("set_name") as? DialogFragment)?.dialog?.isShowing == true }
        val rename = (cats.supportFragmentManager.findFragmentByTag("set_name") as DialogFragment).dialog!!.window!!.decorView
        assertEquals("Cats", rename.findViewById<EditText>(R.id.editText)!!.text.toString())
        rename.findViewById<EditText>(R.id.editText)!!.setText("Kittens")
        rename.findViewById<View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { (cats.binding as com.easy.apps.easygallerypro.databinding.ActivityFolderBinding).title.text.toString() == "Kittens" && cats.cluster.name == "Kittens" }

        // its menu's edit shows the new name and keeps it
        val edit = MainScreens.editCollection(cats)
        assertEquals("Kittens", edit.findViewById<EditText>(R.id.nameEdittext)!!.text.toString())
        edit.findViewById<View>(R.id.confirm)!!.performClick()
        TestMediaStore.waitUntil { (cats.supportFragmentManager.findFragmentByTag("create_cluster") as DialogFragment?)?.isAdded != true }
        val names = runBlocking { PrefCluster(main).getClusters() }.filterIsInstance<Cluster.CustomCluster>().map { it.name }
        assertEquals(listOf(true, false), listOf("Kittens" in names, "Cats" in names))

        // its menu's delete closes the screen, and the collections tab drops the collection
        cats.findViewById<View>(R.id.more)!!.performClick()
        MainScreens.clickPopupItem(R.id.delete)
        MainScreens.dialog(cats, "delete_cluster").dialog!!.findViewById<View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { cats.isFinishing }
        TestMediaStore.waitUntil { clusters.items.none { it is Cluster.CustomCluster && it.name == "Kittens" } }
    }

    /** Taps the first collection tile that [which] picks and builds the collection screen that it starts. */
    private fun open(main: MainActivity, list: RecyclerView, which: (Any) -> Boolean): ClusterActivity {
        val clusters = list.adapter as MediaAdapter
        TestMediaStore.waitUntil { clusters.items.any(which) }
        MainScreens.tap(list, clusters.items.indexOfFirst(which))
        return Robolectric.buildActivity(ClusterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun grid(screen: ClusterActivity): RecyclerView =
        walkViewTree(screen.findViewById<View>(R.id.fragmentBox)!!).filterIsInstance<RecyclerView>().first()
}
