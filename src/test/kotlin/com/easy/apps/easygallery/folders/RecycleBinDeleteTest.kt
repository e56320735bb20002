package com.easy.apps.easygallery.folders

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.TrashActivity
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renmero.viewtree.walkViewTree
import java.io.File

/** F5: in the recycle bin, "delete for good" on a selected media deletes its file; "delete all" deletes the rest. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinDeleteTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun deleteSelectedThenDeleteAllForGood() {
        MainScreens.storage()
        val files = listOf("a.png", "b.png", "c.png").map { TestMediaStore.addImage("DCIM/Camera", it) }
        files.forEach(TestMediaStore::trash)

        val bin = Robolectric.buildActivity(TrashActivity::class.java, Intent(app, TrashActivity::class.java)).setup().get()
        val list = walkViewTree(bin.trashFragment.requireView()).filterIsInstance<RecyclerView>().first()
        TestMediaStore.waitUntil { paths(list).size == 3 }

        // long press selects one media; the selection bar's "delete for good" asks, then deletes it
        val gone = files[1]
        MainScreens.longPress(list, bin.trashFragment.mediaList.items.indexOfFirst { it is renmero.items.Media && it.path == gone.path })
        val presenter = bin.selectablePlugin
        TestMediaStore.waitUntil { presenter.actionMode != null }
        presenter.itemListener.onActionItemClicked(presenter.actionMode!!, presenter.actionMode!!.menu.findItem(R.id.deleteTrash))
        confirm(bin, "delete_trash_media")
        TestMediaStore.waitUntil { !gone.exists() }
        assertEquals(true, files[0].exists() && files[2].exists())
        storeNotices()
        // "delete all" empties the bin's source: it has settled on the two too (no load from before the store dropped the row runs)
        val left = setOf(files[0].path, files[2].path)
        MainScreens.refreshUntil(bin.trashFragment.requireView()) {
            paths(list) == left && !bin.trashMediaSource.loading.value && bin.trashMediaSource.mediaFlow.value.allMedia.map { it.path }.toSet() == left
        }

        bin.findViewById<View>(R.id.more)!!.performClick()
        MainScreens.clickPopupItem(R.id.deleteAll)
        confirm(bin, "delete_all_trash_media")
        TestMediaStore.waitUntil { files.none { it.exists() } }
        storeNotices()
        MainScreens.refreshUntil(bin.trashFragment.requireView()) { paths(list).isEmpty() }
    }

    /** The files the bin shows (Robolectric's store answers the image, video and audio queries alike, so each comes more than once). */
    private fun paths(list: RecyclerView): Set<String> = MainScreens.media(list).map { it.path }.toSet()

    private fun confirm(bin: TrashActivity, tag: String) =
        MainScreens.dialog(bin, tag).dialog!!.findViewById<View>(R.id.positive)!!.performClick()

    /**
     * What Android's store does when a file is deleted (Robolectric's does neither): it drops the file's row and
     * tells its observers of the change.
     */
    private fun storeNotices() {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        app.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA), null, null, null)!!.use {
            while (it.moveToNext()) if (!File(it.getString(1)).exists())
                app.contentResolver.delete(android.content.ContentUris.withAppendedId(uri, it.getLong(0)), null, null)
        }
        app.contentResolver.notifyChange(uri, null)
    }
}
