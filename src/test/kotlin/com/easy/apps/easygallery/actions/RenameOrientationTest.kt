/*
 * Opens the media menu on a folder screen under landscape qualifiers and picks rename. Once the
 * naming dialog is up, it checks the orientation the activity requests.
 */
package com.easy.apps.easygallery.actions

import android.content.pm.ActivityInfo
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import renmero.viewtree.walkViewTree

/** M5: while the rename dialog shows, the screen keeps the orientation it has: a landscape screen asks for landscape. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class RenameOrientationTest {
    @Test
    fun theRenameDialogKeepsALandscapeScreenInLandscape() {
        MainScreens.storage()
        val file = TestMediaStore.addImage("Pictures/Trips", "a.png")
        val (folder, list) = MainScreens.folderGrid(MainScreens.start(), "Trips", 1)
        // The menu action opens the "menu_dialog" dialog, whose rename row is clicked next.
        MainScreens.selectionAction(folder, list, file, R.id.menu)
        walkViewTree(MainScreens.dialog(folder, "menu_dialog").dialog!!.window!!.decorView).first { it.id == R.id.rename }.performClick()
        // The rename dialog must be up before the orientation is read.
        MainScreens.dialog(folder, "media_name")
        // Landscape must be requested, not left unspecified, so a turn of the device cannot rotate
        // the screen under the dialog.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, folder.requestedOrientation)
    }
}
