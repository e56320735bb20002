/*
 * Adds two PNGs to a Trips folder, opens its grid, long-presses items into a selection and shares
 * it twice, reading each outgoing intent back through sent. The first share is clicked on the
 * action mode directly with one item selected; the second, after a second long press, goes through
 * MainScreens.selectionAction. sent consumes the next started activity, so it must follow each
 * share exactly once.
 */
package com.easy.apps.easygallery.actions

import android.content.Intent
import android.net.Uri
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
import org.robolectric.Shadows.shadowOf
import renmero.items.Media
import renmero.viewtree.walkViewTree

/** M5: the selection's share sends one selected image as SEND of its MIME type, and the selected files' store URIs (SEND_MULTIPLE). */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @Test
    fun shareSendsTheSelectedFiles() {
        MainScreens.storage()
        listOf("a.png", "b.png").forEach { TestMediaStore.addImage("Pictures/Trips", it) }
        val (folder, list) = MainScreens.folderGrid(MainScreens.start(), "Trips", 2)
        val adapter = list.adapter as MediaListAdapter
        val media = adapter.items.filterIsInstance<Media>()
        // Positions come from adapter.items, which may hold entries that are not Media, so each
        // chosen media is mapped back to its adapter index before pressing.
        MainScreens.longPress(list, adapter.items.indexOf(media[0]))
        val presenter = folder.selectablePlugin
        TestMediaStore.waitUntil { presenter.actionMode != null }

        // one selected image goes as one SEND of the image's MIME type
        presenter.itemListener.onActionItemClicked(presenter.actionMode!!, presenter.actionMode!!.menu.findItem(R.id.share))
        val one = sent(folder)
        assertEquals(Intent.ACTION_SEND, one.action)
        assertEquals("image/png", one.type)
        // Re-selects the first image only if the share ended the action mode, so the test holds
        // whether or not sharing clears the selection.
        if (presenter.actionMode == null) MainScreens.longPress(list, adapter.items.indexOf(media[0]))
        TestMediaStore.waitUntil { presenter.actionMode != null && presenter.selectionTracker.g().size == 1 }

        MainScreens.longPress(list, adapter.items.indexOf(media[1]))
        TestMediaStore.waitUntil { presenter.selectionTracker.g().size == 2 }
        MainScreens.selectionAction(folder, list, null, R.id.share)
        val send = sent(folder)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        // Compared as sets: the order of the stream extra is not checked, only that both images'
        // store URIs are in it.
        assertEquals(media.map { it.uriOfMediaContent }.toSet(), send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.toSet())
        assertEquals("image/png", send.type)
    }

    /** The share intent that [screen] started (out of the chooser, if it wraps it). */
    private fun sent(screen: MediaBaseActivity): Intent {
        var started: Intent? = null
        TestMediaStore.waitUntil { started = shadowOf(screen).nextStartedActivity; started != null }
        // A chooser is unwrapped to the intent it carries in EXTRA_INTENT; any other started
        // intent is returned as it is.
        return if (started!!.action == Intent.ACTION_CHOOSER) started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else started!!
    }
}
