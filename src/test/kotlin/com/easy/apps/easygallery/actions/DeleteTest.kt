/*
 * Deletes two images of one folder in two ways, then restores from the bin. The first goes to the
 * store's trash and leaves the grid. The second is deleted for good and leaves the trash as it
 * was. TrashActivity then lists the trashed one, and "restore all" empties the trash. deleteWith
 * is the shared select, delete and confirm step, and each wait polls the store or the adapter.
 */
package com.easy.apps.easygallery.actions

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.MediaListAdapter
import app.gallery.ui4.MediaBaseActivity
import app.gallery2.BaseMediaFragment2
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.TrashActivity
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renmero.items.Media
import renmero.viewtree.walkViewTree
import java.io.File

/**
 * M3: the selection's delete asks first; its main button puts the file into the recycle bin (on Android 11 and
 * later the store's trash), whose "restore all" puts it back; "delete permanently" deletes it for good.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteTest {
    /**
     * A getter, so the application is read each time it is used.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun deleteToTheBinAndRestoreOrDeleteForGood() {
        MainScreens.storage()
        listOf("a.png", "b.png").forEach { TestMediaStore.addImage("Pictures/Trips", it) }
        val (folder, list) = MainScreens.folderGrid(MainScreens.start(), "Trips", 2)
        val adapter = list.adapter as MediaListAdapter
        // The two files are the first two media in the grid's order, so which one is binned
        // follows that order, not the names.
        val (binned, gone) = adapter.items.filterIsInstance<Media>().map { File(it.path) }

        deleteWith(folder, list, binned, R.id.positive)
        // The trash must hold exactly this one path, so nothing else was trashed.
        TestMediaStore.waitUntil { TestMediaStore.trashedPaths() == setOf(binned.path) }
        TestMediaStore.waitUntil { adapter.items.none { it is Media && it.path == binned.path } }

        deleteWith(folder, list, gone, R.id.deletePermanently)
        // Both the file and the grid's last Media must be gone.
        TestMediaStore.waitUntil { !gone.exists() && adapter.items.none { it is Media } }
        assertEquals(setOf(binned.path), TestMediaStore.trashedPaths())

        val bin = Robolectric.buildActivity(TrashActivity::class.java, Intent(app, TrashActivity::class.java)).setup().get()
        // The bin must list only the trashed file before its menu is used.
        TestMediaStore.waitUntil { bin.trashFragment.mediaList.items.filterIsInstance<Media>().map { it.path } == listOf(binned.path) }
        bin.findViewById<View>(R.id.more)!!.performClick()
        // "Restore all" asks first; the dialog's positive button confirms it.
        MainScreens.clickPopupItem(R.id.restoreAll)
        MainScreens.dialog(bin, "restore_media_all").dialog!!.findViewById<View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { TestMediaStore.trashedPaths().isEmpty() }
        assertTrue(binned.exists())
    }

    /** Long-presses [file]'s cell, taps delete in the selection bar and [button] in the confirmation. */
    private fun deleteWith(folder: MediaBaseActivity, list: RecyclerView, file: File, button: Int) {
        MainScreens.selectionAction(folder, list, file, R.id.delete)
        val dialog = MainScreens.dialog(folder, "delete_selected")
        // The button is found by id in the dialog window's view tree. The visibility check makes
        // the test fail if the dialog does not offer that choice, because performClick would still
        // act on a hidden view.
        val view = walkViewTree(dialog.dialog!!.window!!.decorView).first { it.id == button }
        assertEquals(View.VISIBLE, view.visibility)
        view.performClick()
    }
}
