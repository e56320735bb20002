package com.easy.apps.easygallery.actions

import android.app.Activity
import android.graphics.Bitmap
import android.provider.MediaStore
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
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder
import renmero.items.Media
import renmero.viewtree.walkViewTree
import java.io.File

/** M2: the selection's move takes the file to the folder picked in the picker; on a name conflict "overwrite" replaces the target, "skip" leaves it and the source as they were. */
@RunWith(RobolectricTestRunner::class)
class MoveTest {
    @Test
    fun moveOverwritesOrSkipsOnAConflict() {
        MainScreens.storage()
        listOf("a.png", "b.png").forEach { TestMediaStore.addImage("Pictures/Trips", it) }
        val dest = TestMediaStore.addImage("Pictures/Dest", "x.png").parentFile!!
        val (folder, list) = MainScreens.folderGrid(MainScreens.start(), "Trips", 2)
        val adapter = list.adapter as MediaListAdapter
        val (a, b) = adapter.items.filterIsInstance<Media>().map { File(it.path) }
        val taken = listOf(a, b).map { File(dest, it.name).apply { writeBigImage(this) } } // the same names in the target, other bytes
        val before = taken.map { it.readBytes() }

        moveTo(folder, list, a, dest, R.id.overwrite)
        // the move deletes the source's store row, which on a device deletes the file; Robolectric's store keeps the file.
        // The moved file is the source's picture with the date taken written into its EXIF (TestMediaStore.isCopyOf).
        runCatching { TestMediaStore.waitUntil { !inStore(a) && TestMediaStore.isCopyOf(File(dest, a.name), a) } }
            .onFailure { throw AssertionError("source in store: ${inStore(a)}; dest a copy: ${TestMediaStore.isCopyOf(File(dest, a.name), a)}") }
        assertEquals(3, dest.list()!!.size)

        TestMediaStore.waitUntil { folder.storageBinder!!.flowController == null } // the move has ended
        TestMediaStore.waitUntil { adapter.items.none { it is Media && it.path == a.path } }
        moveTo(folder, list, b, dest, R.id.skip)
        TestMediaStore.waitUntil { folder.storageBinder!!.flowController == null }
        assertEquals(true, b.exists() && inStore(b))
        assertArrayEquals(before[1], File(dest, b.name).readBytes())
        assertEquals(3, dest.list()!!.size)
    }

    private fun inStore(file: File): Boolean = RuntimeEnvironment.getApplication().contentResolver.query(MediaStore.Files.getContentUri("external"),
        arrayOf(MediaStore.MediaColumns._ID), MediaStore.MediaColumns.DATA + " = ?", arrayOf(file.path), null)!!.use { it.count > 0 }

    /** A larger image than TestMediaStore's, so that the bytes tell the two apart. */
    private fun writeBigImage(file: File) = file.outputStream().use {
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff336699.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    /** Selects [file], taps move, picks [dest] in the folder picker, confirms, and answers the conflict with [choice]. */
    private fun moveTo(folder: MediaBaseActivity, list: RecyclerView, file: File, dest: File, choice: Int) {
        MainScreens.selectionAction(folder, list, file, R.id.move)
        MainScreens.pickFolder(folder, dest)
        MainScreens.answerConflict(folder, choice)
    }
}
