/*
 * Runs two copies of the same image from one folder screen into a second folder. The first copy
 * checks the copied picture and that the source is still there. The second waits for the first
 * flow to end, then answers the name clash and counts the files. copyTo is the shared
 * select-then-pick step, and TestMediaStore supplies the files and the polling.
 */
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
        // x.png only gives the destination folder a row in the store; its name does not start with
        // the source's stem, so the count at the end leaves it out.
        val dest = TestMediaStore.addImage("Pictures/Dest", "x.png").parentFile!!
        val (folder, list) = MainScreens.folderGrid(MainScreens.start(), "Trips", 1)
        val adapter = list.adapter as MediaListAdapter
        // The adapter holds other kinds of item beside Media, so the source is the first Media
        // entry and not simply the first item.
        val source = File((adapter.items.first { it is Media } as Media).path)

        copyTo(folder, list, source, dest)
        val copy = File(dest, source.name)
        // runCatching turns a timeout into an AssertionError that lists what the destination
        // holds.
        runCatching { TestMediaStore.waitUntil { copy.exists() } }.onFailure { throw AssertionError("dest has ${dest.list()?.toList()}") }
        // The copy can exist before its EXIF date taken is written, so the test waits again for
        // the whole copy.
        TestMediaStore.waitUntil { TestMediaStore.isCopyOf(copy, source) }
        assertEquals(true, source.exists())

        // The second copy starts only once the first flow has been released.
        TestMediaStore.waitUntil { folder.storageBinder!!.flowController == null } // the copy has ended
        copyTo(folder, list, source, dest)
        MainScreens.answerConflict(folder, R.id.saveBoth)
        val stem = source.nameWithoutExtension
        // Two names with the source's stem: the first copy and the one kept beside it.
        runCatching { TestMediaStore.waitUntil { dest.list()!!.count { it.startsWith(stem) } == 2 } }.onFailure { throw AssertionError("dest has ${dest.list()?.toList()}") }
    }

    /** Selects [file], taps copy, picks [dest] in the folder picker and confirms; the result goes back to [folder]. */
    private fun copyTo(folder: MediaBaseActivity, list: RecyclerView, file: File, dest: File) {
        MainScreens.selectionAction(folder, list, file, R.id.copy)
        MainScreens.pickFolder(folder, dest)
    }
}
