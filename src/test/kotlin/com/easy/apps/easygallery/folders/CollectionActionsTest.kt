/*
 * Checks the four tile-menu actions on a custom collection in the Collections tab, each reached by
 * long-pressing the tile the adapter currently lists under the expected name. Each step waits for
 * both the adapter's items and, where relevant, the clusters persisted by PrefCluster, so a change
 * must show on screen and also be stored. The cover step builds the picker from the activity the
 * main screen started, both with and without a choice. After the picker is left without a choice,
 * the menu is opened again for hiding. The show-hidden toggle is pressed three times, so deletion
 * starts with the collection visible.
 */
package com.easy.apps.easygallery.folders

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.MediaAdapter
import app.gallery.list.MediaListAdapter
import app.gallery2.BaseMediaFragment2
import app.page.ClusterPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.CoverActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.main.MainActivity
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Cluster
import renmero.items.Media
import renmero.repo.pref_media_cache.PrefCluster

/**
 * F3: a custom collection's tile menu on the Collections tab: "rename" shows and saves the new name, "cover" picks its
 * cover from its media (the picker left without a choice leaves the menu working), "hide" takes it off
 * the tab until the main menu's "show hidden collections", "delete" removes it for good.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionActionsTest {
    /**
     * The order matters: each step finds the tile by the name the previous step left, "Cats"
     * before the rename and "Kittens" after.
     */
    @Test
    fun renameCoverHideAndDeleteACollection() {
        MainScreens.storage()
        // The only image, so the cover picker's list can be compared with exactly this path.
        val cat = TestMediaStore.addImage("DCIM/Camera", "cat.png")
        val main = MainScreens.start()
        val list = MainScreens.recycler<ClusterPageFragment>(main)
        val clusters = list.adapter as MediaAdapter
        TestMediaStore.waitUntil { clusters.items.isNotEmpty() }
        MainScreens.createCollection(main, "Cats")
        // Reads the persisted clusters on each call (blocking on the suspend call), so a wait can
        // poll the stored state.
        val saved = { runBlocking { PrefCluster(main).getClusters() }.filterIsInstance<Cluster.CustomCluster>() }

        // rename
        tileMenu(main, list) { it is Cluster.CustomCluster && it.name == "Cats" }
        MainScreens.clickPopupItem(R.id.rename)
        TestMediaStore.waitUntil { (main.supportFragmentManager.findFragmentByTag("set_name") as? DialogFragment)?.dialog?.isShowing == true }
        val rename = (main.supportFragmentManager.findFragmentByTag("set_name") as DialogFragment).dialog!!
        rename.findViewById<EditText>(R.id.editText)!!.setText("Kittens")
        rename.findViewById<View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { clusters.items.any { it is Cluster.CustomCluster && it.name == "Kittens" } }
        // Both conditions are required, so the rename must replace the stored name rather than add
        // a second collection.
        TestMediaStore.waitUntil { saved().any { it.name == "Kittens" } && saved().none { it.name == "Cats" } }
        // The rename dialog must be gone before the next long press opens a new menu.
        TestMediaStore.waitUntil { !rename.isShowing }

        // cover: the picker lists the collection's media, the tapped one becomes its cover
        tileMenu(main, list) { it is Cluster.CustomCluster && it.name == "Kittens" }
        MainScreens.clickPopupItem(R.id.clusterCover)
        // peek leaves the intent queued, and the next line takes it, so a later peek sees only a
        // newly started activity.
        TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val picker = Robolectric.buildActivity(CoverActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val media = MainScreens.recycler<BaseMediaFragment2<*>>(picker)
        TestMediaStore.waitUntil { MainScreens.media(media).map { it.path } == listOf(cat.path) }
        // indexOfFirst skips any non-Media entries in the picker's list to tap the first image.
        MainScreens.tap(media, (media.adapter as MediaListAdapter).items.indexOfFirst { it is Media })
        TestMediaStore.waitUntil { picker.isFinishing }
        TestMediaStore.waitUntil { clusters.items.any { it is Cluster.CustomCluster && it.name == "Kittens" && it.coverPath == cat.path } }

        // the picker left with its home button, without a choice: the tile menu opens again (below)
        tileMenu(main, list) { it is Cluster.CustomCluster && it.name == "Kittens" }
        MainScreens.clickPopupItem(R.id.clusterCover)
        TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val left = Robolectric.buildActivity(CoverActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Leaves the picker through its home button without choosing; the next long press shows
        // that the tile menu still works.
        left.findViewById<View>(R.id.home)!!.performClick()
        TestMediaStore.waitUntil { left.isFinishing }

        // hide, then show hidden collections
        tileMenu(main, list) { it is Cluster.CustomCluster && it.name == "Kittens" }
        MainScreens.clickPopupItem(R.id.hideSHow)
        TestMediaStore.waitUntil { clusters.items.none { it is Cluster.CustomCluster && it.name == "Kittens" } }
        // The first press shows hidden collections, so the hidden tile comes back marked isHidden.
        shadowOf(main).clickMenuItem(R.id.showHidedCollection)
        TestMediaStore.waitUntil { clusters.items.any { it is Cluster.CustomCluster && it.name == "Kittens" && it.isHidden } }
        // The second press hides hidden collections again.
        shadowOf(main).clickMenuItem(R.id.showHidedCollection)
        TestMediaStore.waitUntil { clusters.items.none { it is Cluster.CustomCluster && it.name == "Kittens" } }
        // The third press shows hidden collections again, so the tile is visible for the delete
        // step.
        shadowOf(main).clickMenuItem(R.id.showHidedCollection)

        // delete
        tileMenu(main, list) { it is Cluster.CustomCluster && it.name == "Kittens" }
        MainScreens.clickPopupItem(R.id.delete)
        TestMediaStore.waitUntil { (main.supportFragmentManager.findFragmentByTag("delete_cluster") as? DialogFragment)?.dialog?.isShowing == true }
        (main.supportFragmentManager.findFragmentByTag("delete_cluster") as DialogFragment).dialog!!.findViewById<View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { clusters.items.none { it is Cluster.CustomCluster && it.name == "Kittens" } }
        // The collection must also be gone from storage, not only from the tab.
        TestMediaStore.waitUntil { saved().none { it.name == "Kittens" } }
    }

    /** Long-presses the first collection tile that [which] picks: its popup menu shows. */
    private fun tileMenu(main: MainActivity, list: RecyclerView, which: (Any) -> Boolean) {
        // Waits for a matching tile first, so indexOfFirst cannot return −1 when the long press is
        // made.
        val clusters = list.adapter as MediaAdapter
        TestMediaStore.waitUntil { clusters.items.any(which) }
        MainScreens.longPress(list, clusters.items.indexOfFirst(which))
    }
}
