package com.easy.apps.easygallery.folders

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.TrashActivity
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.viewtree.walkViewTree
import java.io.File

/** F5: the recycle bin lists the trashed media; "restore all" from its menu takes them out of the bin. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun restoreAllTakesEveryTrashedMediaOutOfTheBin() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        val files = listOf(TestMediaStore.addImage("DCIM/Camera", "a.png"), TestMediaStore.addImage("DCIM/Camera", "b.png"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        app.contentResolver.update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.IS_TRASHED, 1) }, null, null)

        val bin = Robolectric.buildActivity(TrashActivity::class.java, Intent(app, TrashActivity::class.java)).setup().get()
        TestMediaStore.waitUntil { bin.trashFragment.mediaList.items.size >= 2 }
        assertEquals(files.map { it.path }.toSet(), FolderTests.media(bin.trashFragment.requireView().let { walkViewTree(it) }
            .filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()).map { it.path }.toSet())

        bin.findViewById<View>(R.id.more)!!.performClick()
        val menu = walkViewTree(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        menu.performItemClick(null, 1, 0) // restore all
        TestMediaStore.waitUntil { bin.supportFragmentManager.findFragmentByTag("restore_media_all") != null }
        val confirm = bin.supportFragmentManager.findFragmentByTag("restore_media_all") as DialogFragment
        confirm.dialog!!.findViewById<View>(R.id.positive)!!.performClick()

        TestMediaStore.waitUntil { trashedCount() == 0 }
        assertEquals(true, files.all { it.exists() })
    }

    private fun trashedCount(): Int = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID),
        MediaStore.MediaColumns.IS_TRASHED + " = ?", arrayOf("1"), null)!!.use { it.count }
}
