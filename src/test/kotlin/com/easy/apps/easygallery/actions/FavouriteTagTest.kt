/*
 * Long-presses the first media cell to start the selection mode, then drives its action items
 * through the presenter's listener. The favourite item is pressed twice, and each time the test
 * checks the presenter's flag and the activity's favourites cache. The tag item opens a picker,
 * whose first chip opens a naming dialog. The new chip is then checked and saved, and the tag is
 * read back from the tags cache.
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

/** M4: the selection's favourite button adds the selected media to the favourites and, pressed again, takes them out; its tag button adds a new tag and assigns it. */
@RunWith(RobolectricTestRunner::class)
class FavouriteTagTest {
    @Test
    fun favouriteTogglesAndANewTagIsAssigned() {
        MainScreens.storage()
        listOf("a.png", "b.png").forEach { TestMediaStore.addImage("Pictures/Trips", it) }
        val (folder, list) = MainScreens.folderGrid(MainScreens.start(), "Trips", 2)
        val adapter = list.adapter as MediaListAdapter
        // An adapter position, not an index among the media, because longPress takes the list's
        // position.
        val position = adapter.items.indexOfFirst { it is Media }
        val media = adapter.items[position] as Media
        MainScreens.longPress(list, position)
        val presenter = folder.selectablePlugin
        TestMediaStore.waitUntil { presenter.actionMode != null }
        val mode = presenter.actionMode!!
        TestMediaStore.waitUntil { mode.subtitle != null } // the selection's own update (favourite state, subtitle) has ended

        // The listener is called directly with the menu item, as a tap on the action bar item
        // would.
        presenter.itemListener.onActionItemClicked(mode, mode.menu.findItem(R.id.fav))
        TestMediaStore.waitUntil { presenter.favorite }
        // The favourites cache holds exactly the selected media's path.
        assertEquals(listOf(media.path), folder.favoriteMediaCache.currentList.toList())
        // A second press on the same item takes the media out again.
        presenter.itemListener.onActionItemClicked(mode, mode.menu.findItem(R.id.fav))
        TestMediaStore.waitUntil { !presenter.favorite }
        assertEquals(emptyList<String>(), folder.favoriteMediaCache.currentList.toList())

        presenter.itemListener.onActionItemClicked(mode, mode.menu.findItem(R.id.tag))
        val picker = MainScreens.dialog(folder, "tag_pick")
        val chips = walkViewTree(picker.requireView()).filterIsInstance<com.google.android.material.chip.ChipGroup>().first()
        chips.getChildAt(0).performClick() // "add"
        val name = MainScreens.dialog(folder, "new_tag")
        // The typed text becomes the new tag's name once positive is pressed.
        walkViewTree(name.dialog!!.window!!.decorView).filterIsInstance<android.widget.EditText>().first().setText("trip")
        name.dialog!!.window!!.decorView.findViewById<android.view.View>(R.id.positive)!!.performClick()
        // The new chip appears in the picker only after the tag is stored, so the test waits for
        // it.
        TestMediaStore.waitUntil { (0 until chips.childCount).any { (chips.getChildAt(it) as? android.widget.TextView)?.text == "trip" } }
        val chip = (0 until chips.childCount).map { chips.getChildAt(it) as com.google.android.material.chip.Chip }.first { it.text == "trip" }
        // performClick toggles the chip, so it is clicked only when it is not already checked.
        if (!chip.isChecked) chip.performClick()
        picker.requireView().findViewById<android.view.View>(R.id.save)!!.performClick()
        // loadTagData is called inside runBlocking on each poll. The media's tags must be exactly
        // ["trip"].
        TestMediaStore.waitUntil { kotlinx.coroutines.runBlocking { folder.tagsMediaCache.loadTagData(media.path)?.tags } == listOf("trip") }
    }

}
