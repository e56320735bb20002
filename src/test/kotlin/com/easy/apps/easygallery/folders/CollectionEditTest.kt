/*
 * Checks that the "edit" action in a custom collection's tile menu reopens the creation form
 * filled with the collection's name and name filter. It also checks that changing the filter both
 * changes the media the collection counts and replaces the stored filter. Three images are set up
 * so that the filters "cat" and "dog" pick different counts across two folders.
 */
package com.easy.apps.easygallery.folders

import android.view.View
import android.widget.EditText
import app.gallery.list.MediaAdapter
import app.gallery.ui3.CreateClusterDialog
import app.page.ClusterPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renmero.items.Cluster
import renmero.repo.pref_media_cache.PrefCluster

/**
 * F3/F4: a custom collection's tile menu "edit" on the Collections tab reopens the collection's form with its rules;
 * a changed name filter is saved and the collection then holds the media that it picks.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionEditTest {
    @Test
    fun editingACollectionFromItsTileChangesItsMedia() {
        MainScreens.storage()
        // "cat1" and "cat2" are in different folders, so a count of 2 shows that the name filter
        // spans folders.
        TestMediaStore.addImage("DCIM/Camera", "cat1.png")
        TestMediaStore.addImage("Pictures/Trips", "cat2.png")
        TestMediaStore.addImage("DCIM/Camera", "dog.png")
        val main = MainScreens.start()
        val list = MainScreens.recycler<ClusterPageFragment>(main)
        val clusters = list.adapter as MediaAdapter
        TestMediaStore.waitUntil { clusters.items.isNotEmpty() }
        MainScreens.createCollection(main, "Cats", "cat")
        val cats = { clusters.items.firstOrNull { it is Cluster.CustomCluster && it.name == "Cats" } }
        // The filter "cat" matches cat1.png and cat2.png but not dog.png.
        TestMediaStore.waitUntil { cats()?.mediaCount == 2 }
        // The create form must be closed, or the wait below for the edit form could find the old
        // one.
        TestMediaStore.waitUntil { MainScreens.shown<CreateClusterDialog>(main) == null }

        // cats() is evaluated again so the index is taken from the current list.
        MainScreens.longPress(list, clusters.items.indexOf(cats()))
        MainScreens.clickPopupItem(R.id.edit)
        TestMediaStore.waitUntil { MainScreens.shown<CreateClusterDialog>(main) != null }
        val edit = MainScreens.shown<CreateClusterDialog>(main)!!.requireView()
        assertEquals("Cats", edit.findViewById<EditText>(R.id.nameEdittext)!!.text.toString())
        assertEquals("cat", edit.findViewById<EditText>(R.id.nameFilterEditText)!!.text.toString())
        edit.findViewById<EditText>(R.id.nameFilterEditText)!!.setText("dog")
        edit.findViewById<View>(R.id.confirm)!!.performClick()

        // After the change only dog.png matches, so the count drops to 1.
        TestMediaStore.waitUntil { cats()?.mediaCount == 1 }
        val saved = runBlocking { PrefCluster(main).getClusters() }.filterIsInstance<Cluster.CustomCluster>().filter { it.name == "Cats" }
        // The outer list's single element shows exactly one stored "Cats", and ["dog"] shows the
        // filter was replaced rather than appended.
        assertEquals(listOf(listOf("dog")), saved.map { it.mediaNameFilters })
    }
}
