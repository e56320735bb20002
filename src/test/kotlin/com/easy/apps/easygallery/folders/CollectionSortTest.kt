package com.easy.apps.easygallery.folders

import android.os.Bundle
import android.view.View
import app.gallery.list.MediaAdapter
import app.page.ClusterPageFragment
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
import renmero.repo.pref_media_cache.PrefCluster

/**
 * F3: the Collections tab shows the collections in their saved order (manual sorting, the default); a tile's "sort"
 * starts the sorting mode, a collection dragged there (the drag-drop stand-in starts no drag: the test reports it
 * through the list's drag listener, as the library does) moves, and the confirm saves the new order, which the
 * tab's next load keeps.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionSortTest {
    @Test
    fun draggingACollectionReordersTheCollections() {
        MainScreens.storage()
        TestMediaStore.addImage("DCIM/Camera", "cat.png")
        val main = MainScreens.start()
        val list = MainScreens.recycler<ClusterPageFragment>(main)
        val clusters = list.adapter as MediaAdapter
        val shown = { clusters.items.map { it.name } }
        TestMediaStore.waitUntil { clusters.items.size > 3 }
        val before = shown()
        val saved = { runBlocking { PrefCluster(main).getClusters() }.sortedBy { it.position }.map { it.name } }
        assertEquals(saved(), before) // the tab shows the saved order

        // sort from the first tile's menu, drag it to the third place, confirm
        MainScreens.longPress(list, 0)
        MainScreens.clickPopupItem(R.id.sort)
        TestMediaStore.waitUntil { main.findViewById<View>(R.id.confirm) != null }
        @Suppress("UNCHECKED_CAST")
        val drag = (list as DragDropSwipeRecyclerView).dragListener as OnItemDragListener<Any>
        val item = clusters.items[0]
        drag.onItemDragged(0, 1, item)
        drag.onItemDragged(1, 2, item)
        drag.onItemDropped(0, 2, item)
        val after = listOf(before[1], before[2], before[0]) + before.drop(3)
        assertEquals(after, shown())
        main.findViewById<View>(R.id.confirm)!!.performClick()
        TestMediaStore.waitUntil { main.findViewById<View>(R.id.confirm) == null }

        // saved; the tab's next load (as after a new collection) shows the saved order
        TestMediaStore.waitUntil { saved() == after }
        val old = clusters.items.toList()
        main.supportFragmentManager.setFragmentResult("update_clusters", Bundle())
        TestMediaStore.waitUntil { clusters.items.none { c -> old.any { it === c } } && shown() == after }
    }
}
