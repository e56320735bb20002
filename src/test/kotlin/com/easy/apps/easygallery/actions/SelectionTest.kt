/*
 * Starts a selection with a long press on the first media cell and extends it with a long press on
 * the third. It then uses select all through the presenter's listener, and checks both the action
 * mode's subtitle and the selected paths after each step.
 */
package com.easy.apps.easygallery.actions

import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.MediaListAdapter
import app.gallery.ui4.MediaBaseActivity
import app.gallery2.BaseMediaFragment2
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renmero.items.Media
import renmero.viewtree.walkViewTree

/** M1: in a folder's screen a long press starts the selection mode, a second one selects the range between, select all the rest; the subtitle counts them. */
@RunWith(RobolectricTestRunner::class)
class SelectionTest {
    @Test
    fun longPressesSelectARangeAndSelectAllSelectsTheFolder() {
        MainScreens.storage()
        val files = listOf("a.png", "b.png", "c.png", "d.png").map { TestMediaStore.addImage("Pictures/Trips", it) }
        val (folder, list) = MainScreens.folderGrid(MainScreens.start(), "Trips", 4)
        val adapter = list.adapter as MediaListAdapter
        // Adapter positions of the media only, since the list also holds other kinds of item.
        val positions = adapter.items.indices.filter { adapter.items[it] is Media }
        val presenter = folder.selectablePlugin

        MainScreens.longPress(list, positions[0])
        TestMediaStore.waitUntil { presenter.actionMode != null }
        // With the mode on, a long press on the third media selects the first through the third: 3
        // of the 4.
        MainScreens.longPress(list, positions[2])
        val mode = presenter.actionMode!!
        runCatching { TestMediaStore.waitUntil { mode.subtitle?.toString()?.startsWith("3 / 4") == true } }
            .onFailure { throw AssertionError("subtitle ${mode.subtitle}, selected ${presenter.selectionTracker.g()}, items ${adapter.items}") }
        // The selection must be exactly the first three media in grid order.
        assertEquals(positions.take(3).map { (adapter.items[it] as Media).path }.toSet(), presenter.selectionTracker.g().toSet())

        // Select all is called through the listener, as a tap on the item would.
        presenter.itemListener.onActionItemClicked(mode, mode.menu.findItem(R.id.selectAll))
        TestMediaStore.waitUntil { mode.subtitle?.toString()?.startsWith("4 / 4") == true }
        assertEquals(files.map { it.path }.toSet(), presenter.selectionTracker.g().toSet())
        // the subtitle ends with the selected files' total size
        assertEquals(app.media2.FileSize(files.sumOf { it.length() }).toByteSize(1).toFormattedString(false), mode.subtitle.toString().substringAfter("4 / 4 "))
    }
}
