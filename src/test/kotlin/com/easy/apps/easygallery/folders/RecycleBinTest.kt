package com.easy.apps.easygallery.folders

import android.content.Intent
import android.view.View
import android.widget.ListView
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
import org.robolectric.Shadows.shadowOf
import renmero.viewtree.walkViewTree

/** F5: the recycle bin lists the trashed media; "restore" on a selected one takes it out of the bin, "restore all" from its menu the rest. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun restoreSelectedThenRestoreAll() {
        MainScreens.storage()
        val files = listOf("a.png", "b.png", "c.png").map { TestMediaStore.addImage("DCIM/Camera", it) }
        files.forEach(TestMediaStore::trash)

        val bin = Robolectric.buildActivity(TrashActivity::class.java, Intent(app, TrashActivity::class.java)).setup().get()
        val list = walkViewTree(bin.trashFragment.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        TestMediaStore.waitUntil { MainScreens.media(list).map { it.path }.toSet() == files.map { it.path }.toSet() }

        // a long press selects one media; the selection bar's "restore" asks, then takes it out of the bin
        MainScreens.longPress(list, bin.trashFragment.mediaList.items.indexOfFirst { it is renmero.items.Media && it.path == files[1].path })
        val presenter = bin.selectablePlugin
        TestMediaStore.waitUntil { presenter.actionMode != null }
        presenter.itemListener.onActionItemClicked(presenter.actionMode!!, presenter.actionMode!!.menu.findItem(R.id.restore))
        MainScreens.dialog(bin, "restore_media").dialog!!.findViewById<View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { TestMediaStore.trashedPaths() == setOf(files[0].path, files[2].path) }

        bin.findViewById<View>(R.id.more)!!.performClick()
        val menu = walkViewTree(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        menu.performItemClick(null, 1, 0) // restore all
        MainScreens.dialog(bin, "restore_media_all").dialog!!.findViewById<View>(R.id.positive)!!.performClick()

        TestMediaStore.waitUntil { TestMediaStore.trashedPaths().isEmpty() }
        assertEquals(true, files.all { it.exists() })
        // "delete all" is left out: on a later visit the bin's source reloads only when something tells it the
        // store changed, which Robolectric's store does not, so what it lists then depends on timing
    }

}
