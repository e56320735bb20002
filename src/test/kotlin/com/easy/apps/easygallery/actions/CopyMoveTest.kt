package com.easy.apps.easygallery.actions

import android.app.Activity
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.FolderAdapter
import app.gallery.list.MediaListAdapter
import app.gallery.ui4.MediaBaseActivity
import app.gallery2.BaseMediaFragment2
import app.gallery2.FolderSelectionFragment3
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.FolderSelectActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder
import renmero.items.Media
import renmero.viewtree.walkViewTree
import java.io.File

/** M2: the selection's copy opens the folder picker and the picked folder receives a copy; copied again, the name conflict's "keep both" keeps a second copy. */
@RunWith(RobolectricTestRunner::class)
class CopyMoveTest {
    @Test
    fun copyPutsTheFileIntoThePickedFolderAndKeepBothKeepsTwo() {
        MainScreens.storage()
        TestMediaStore.addImage("Pictures/Trips", "a.png")
        val dest = TestMediaStore.addImage("Pictures/Dest", "x.png").parentFile!!
        val folder = MainScreens.openFolder(MainScreens.start(), "Trips") as MediaBaseActivity
        val fragment = folder.supportFragmentManager.fragments.filterIsInstance<BaseMediaFragment2<*>>().first()
        val list = walkViewTree(fragment.requireView()).filterIsInstance<RecyclerView>().first()
        val adapter = list.adapter as MediaListAdapter
        TestMediaStore.waitUntil { adapter.items.count { it is Media } == 1 }
        val source = File((adapter.items.first { it is Media } as Media).path)

        copyTo(folder, list, dest)
        val copy = File(dest, source.name)
        runCatching { TestMediaStore.waitUntil { copy.exists() } }.onFailure { throw AssertionError("dest has ${dest.list()?.toList()}") }
        assertEquals(source.length(), copy.length())
        assertEquals(true, source.exists())

        TestMediaStore.waitUntil { folder.storageBinder!!.flowController == null } // the copy has ended
        Thread.sleep(1100) // the selection bar takes one tap a second
        copyTo(folder, list, dest)
        TestMediaStore.waitUntil { (folder.supportFragmentManager.findFragmentByTag("conflict_strategy") as? DialogFragment)?.dialog != null }
        val conflict = folder.supportFragmentManager.findFragmentByTag("conflict_strategy") as DialogFragment
        (walkViewTree(conflict.dialog!!.window!!.decorView).first { it.id == R.id.saveBoth } as RadioButton).performClick()
        (conflict.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val stem = source.nameWithoutExtension
        runCatching { TestMediaStore.waitUntil { dest.list()!!.count { it.startsWith(stem) } == 2 } }.onFailure { throw AssertionError("dest has ${dest.list()?.toList()}") }
    }

    /** Selects the folder's one file, taps copy, picks [dest] on the picker's albums page and confirms; the result goes back to [folder]. */
    private fun copyTo(folder: MediaBaseActivity, list: RecyclerView, dest: File) {
        val adapter = list.adapter as MediaListAdapter
        MainScreens.itemView(list, adapter.items.indexOfFirst { it is Media }).performLongClick()
        val presenter = folder.selectablePlugin
        TestMediaStore.waitUntil { presenter.actionMode != null }
        presenter.itemListener.onActionItemClicked(presenter.actionMode!!, presenter.actionMode!!.menu.findItem(R.id.copy))

        var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        TestMediaStore.waitUntil { pick = shadowOf(folder).nextStartedActivityForResult; pick?.intent?.component?.className == FolderSelectActivity::class.java.name }
        val picker = Robolectric.buildActivity(FolderSelectActivity::class.java, pick!!.intent).setup().get()
        val albums = MainScreens.recycler<FolderSelectionFragment3>(picker)
        val tiles = albums.adapter as FolderAdapter
        runCatching { TestMediaStore.waitUntil { tiles.items.any { it is Folder && it.path == dest.path } } }
            .onFailure { throw AssertionError("albums: ${tiles.items}") }
        MainScreens.itemView(albums, tiles.items.indexOfFirst { it is Folder && it.path == dest.path }).performClick()
        val confirm = picker.findViewById<android.view.View>(R.id.confirmFolder)!!
        TestMediaStore.waitUntil { confirm.isEnabled }
        confirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(folder).receiveResult(pick!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }
}
