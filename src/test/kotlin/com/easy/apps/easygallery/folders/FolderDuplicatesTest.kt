/*
 * Puts two copies of a.png in Trips and a third in Camera, then opens the Trips folder screen. It
 * chooses "duplicates" from that screen's menu and checks that the started collection screen shows
 * only the two Trips copies.
 */
package com.easy.apps.easygallery.folders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.ClusterActivity
import com.easy.apps.easygallery.activity.FolderActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.viewtree.walkViewTree

/** F1: the folder screen's "duplicates" opens the Duplicates collection of that folder only: a third copy elsewhere is left out. */
@RunWith(RobolectricTestRunner::class)
class FolderDuplicatesTest {
    @Test
    fun folderDuplicatesKeepToTheFolder() {
        MainScreens.storage()
        val twins = listOf(TestMediaStore.addImage("Pictures/Trips", "a.png"), TestMediaStore.addImage("Pictures/Trips", "copy of a.png"))
        // This Camera copy lies outside the folder the duplicates are taken from, so the grid must
        // not show it.
        TestMediaStore.addImage("DCIM/Camera", "a.png")
        val main = MainScreens.start()
        val screen = MainScreens.openFolder(main, "Trips") as FolderActivity
        screen.findViewById<View>(R.id.more)!!.performClick()
        MainScreens.clickPopupItem(R.id.duplicates)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ClusterActivity::class.java.name, next.component!!.className)
        val duplicates = Robolectric.buildActivity(ClusterActivity::class.java, next).setup().get()
        val grid = walkViewTree(duplicates.findViewById<View>(R.id.fragmentBox)!!).filterIsInstance<RecyclerView>().first()
        // Polls until the shown paths equal the two Trips paths as a set; on timeout the
        // AssertionError lists what the grid showed, so a stray Camera path is visible.
        runCatching { TestMediaStore.waitUntil { MainScreens.media(grid).map { it.path }.toSet() == twins.map { it.path }.toSet() } }
            .onFailure { throw AssertionError("shown: ${MainScreens.media(grid).map { it.path }}") }
    }
}
