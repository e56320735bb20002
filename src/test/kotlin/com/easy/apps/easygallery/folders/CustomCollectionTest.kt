/*
 * Checks that a custom collection built from a name filter gathers the matching media from any
 * folder, and that editing the filter changes what the collection screen and its cover picker
 * show. The test starts at the main screen's collection list and opens the collection activity
 * from the captured intent. From there it goes through the edit form and its folder picker, then
 * to the cover picker activity. Loading happens asynchronously, so each check sits behind a
 * waitUntil poll.
 */
package com.easy.apps.easygallery.folders

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.gallery.list.MediaAdapter
import app.page.ClusterPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Cluster

/**
 * F4: "new collection" in the main menu saves a custom collection whose name filter then picks its media;
 * "edit" in the collection screen's menu changes the filter and the screen shows the media it picks now, as does its cover picker.
 */
@RunWith(RobolectricTestRunner::class)
class CustomCollectionTest {
    @Test
    fun aNewCollectionWithANameFilterHoldsTheMatchingMedia() {
        MainScreens.storage()
        // The two cat images sit in different folders, so matching has to go by name and not by
        // folder; dog.png shares a folder with cat1.png and must still be left out.
        val cats = listOf(TestMediaStore.addImage("DCIM/Camera", "cat1.png"), TestMediaStore.addImage("Pictures/Trips", "cat2.png"))
        val dog = TestMediaStore.addImage("DCIM/Camera", "dog.png")
        val main = MainScreens.start()
        val list = MainScreens.recycler<ClusterPageFragment>(main)
        val clusters = list.adapter as MediaAdapter
        TestMediaStore.waitUntil { clusters.items.isNotEmpty() }

        // Creates "Cats" with the filter "cat"; the list reloads afterwards, hence the wait for
        // the custom cluster to appear.
        MainScreens.createCollection(main, "Cats", "cat")

        TestMediaStore.waitUntil { clusters.items.any { it is Cluster.CustomCluster && it.name == "Cats" } }
        val index = clusters.items.indexOfFirst { it is Cluster.CustomCluster && it.name == "Cats" }
        MainScreens.tap(list, index)
        // Robolectric only records the started intent, so the collection activity is built and set
        // up from it by hand.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(com.easy.apps.easygallery.activity.ClusterActivity::class.java.name, next.component!!.className)
        val screen = org.robolectric.Robolectric.buildActivity(com.easy.apps.easygallery.activity.ClusterActivity::class.java, next).setup().get()
        val grid = renmero.viewtree.walkViewTree(screen.findViewById<View>(R.id.fragmentBox)!!).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        // With the filter "cat", cat1.png and cat2.png match and dog.png does not, so the grid
        // settles at two; paths are compared as sets because order is not checked.
        TestMediaStore.waitUntil { MainScreens.media(grid).size == 2 }
        assertEquals(cats.map { it.path }.toSet(), MainScreens.media(grid).map { it.path }.toSet())

        val edit = MainScreens.editCollection(screen)
        assertEquals("Cats", edit.findViewById<EditText>(R.id.nameEdittext)!!.text.toString())
        // the form's folder picker lists the store's folders
        edit.findViewById<View>(R.id.folderFilterTextView)!!.performClick()
        TestMediaStore.waitUntil { (screen.supportFragmentManager.findFragmentByTag("select_folders") as DialogFragment?)?.view != null }
        val picker = screen.supportFragmentManager.findFragmentByTag("select_folders") as DialogFragment
        fun pickerList() = renmero.viewtree.walkViewTree(picker.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .firstOrNull { it.id == R.id.recycler && (it.adapter?.itemCount ?: 0) > 0 }
        // The list is looked up again on each call because the picker fills it later; only a
        // recycler with id recycler and at least one row counts.
        TestMediaStore.waitUntil { pickerList() != null }
        assertEquals(listOf("Camera", "Trips"), (0 until pickerList()!!.adapter!!.itemCount).map {
            MainScreens.itemView(pickerList()!!, it).findViewById<android.widget.TextView>(R.id.name)!!.text.toString()
        })
        // dismissNow closes the picker at once, so the form's fields can be changed right after.
        picker.dismissNow()
        edit.findViewById<EditText>(R.id.nameFilterEditText)!!.setText("dog")
        edit.findViewById<View>(R.id.confirm)!!.performClick()
        // With the filter now "dog", only dog.png matches; both cat images must drop out of the
        // grid.
        TestMediaStore.waitUntil { MainScreens.media(grid).map { it.path } == listOf(dog.path) }

        // the screen's cover picker lists the media of the new rule
        screen.findViewById<View>(R.id.more)!!.performClick()
        MainScreens.clickPopupItem(R.id.clusterCover)
        TestMediaStore.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val coverPicker = org.robolectric.Robolectric.buildActivity(com.easy.apps.easygallery.activity.CoverActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val media = MainScreens.recycler<app.gallery2.BaseMediaFragment2<*>>(coverPicker)
        // The cover picker follows the same new rule, so it too lists only dog.png.
        TestMediaStore.waitUntil { MainScreens.media(media).map { it.path } == listOf(dog.path) }
    }
}
