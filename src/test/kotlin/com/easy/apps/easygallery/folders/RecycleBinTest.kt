package com.easy.apps.easygallery.folders

import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.fragment.app.DialogFragment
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

/** F5 (partly): the recycle bin lists the trashed media; "restore all" from its menu takes them out of the bin. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun restoreAllTakesEveryTrashedMediaOutOfTheBin() {
        MainScreens.storage()
        val files = listOf(TestMediaStore.addImage("DCIM/Camera", "a.png"), TestMediaStore.addImage("DCIM/Camera", "b.png"))
        files.forEach(TestMediaStore::trash)

        val bin = Robolectric.buildActivity(TrashActivity::class.java, Intent(app, TrashActivity::class.java)).setup().get()
        TestMediaStore.waitUntil { bin.trashFragment.mediaList.items.size >= 2 }
        assertEquals(files.map { it.path }.toSet(), MainScreens.media(bin.trashFragment.requireView().let { walkViewTree(it) }
            .filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()).map { it.path }.toSet())

        bin.findViewById<View>(R.id.more)!!.performClick()
        val menu = walkViewTree(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        menu.performItemClick(null, 1, 0) // restore all
        TestMediaStore.waitUntil { bin.supportFragmentManager.findFragmentByTag("restore_media_all") != null }
        val confirm = bin.supportFragmentManager.findFragmentByTag("restore_media_all") as DialogFragment
        confirm.dialog!!.findViewById<View>(R.id.positive)!!.performClick()

        TestMediaStore.waitUntil { TestMediaStore.trashedPaths().isEmpty() }
        assertEquals(true, files.all { it.exists() })
        // "delete all" is left out: on a later visit the bin's source reloads only when something tells it the
        // store changed, which Robolectric's store does not, so what it lists then depends on timing
    }

}
