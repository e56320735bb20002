/*
 * Runs the recycle bin's image viewer from end to end. An image is trashed, TrashActivity lists
 * it, and a tap records an intent that is replayed into a real ImageActivity. The bottom bar's
 * restore is then followed through its confirmation dialog, until the store reports no trashed
 * paths and the file is on disk.
 */
package com.easy.apps.easygallery.viewer

import android.content.Intent
import android.view.View
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.ImageActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.TrashActivity
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Media
import renmero.viewtree.walkViewTree

@RunWith(RobolectricTestRunner::class)
class BinViewerRestoreTest {
    /**
     * A getter, so each use reads the application of the current Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** V1: an image tapped in the bin opens the viewer with "restore" instead of edit and move; restoring takes it out. */
    @Test
    fun theViewerOpenedFromTheBinRestoresTheImage() {
        MainScreens.storage()
        val file = TestMediaStore.addImage("DCIM/Camera", "a.png")
        TestMediaStore.trash(file)
        val bin = Robolectric.buildActivity(TrashActivity::class.java, Intent(app, TrashActivity::class.java)).setup().get()
        TestMediaStore.waitUntil { bin.trashFragment.mediaList.items.any { it is Media } }
        val list = walkViewTree(bin.trashFragment.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        MainScreens.tap(list, bin.trashFragment.mediaList.items.indexOfFirst { it is Media }) // after the date's title
        TestMediaStore.waitUntil { shadowOf(bin).peekNextStartedActivity() != null }

        // The shadow only records the started intent, so the viewer is built from it here to test
        // what the bin passed.
        val viewer = Robolectric.buildActivity(ImageActivity::class.java, shadowOf(bin).nextStartedActivity).setup().get()
        // The list's order is restore, edit, move, so only restore may be visible.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), viewer.bottomBinding.run { listOf(restore, edit, move) }.map { it.visibility })
        viewer.bottomBinding.restore.performClick()
        MainScreens.dialog(viewer, "restore_media").dialog!!.findViewById<View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { TestMediaStore.trashedPaths().isEmpty() }
        assertEquals(true, file.exists())
    }
}
