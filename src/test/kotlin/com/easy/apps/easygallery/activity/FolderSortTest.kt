/*
 * Checks that a sort saved only for one folder changes that folder alone. Other is opened first to
 * record its order before any change. Trips is then sorted by name, descending, through the sort
 * dialog, with the per-folder box on and the global box off. Afterwards the test checks three
 * things: the saved per-folder sort, the unchanged global sort, and Other's unchanged order.
 */
package com.easy.apps.easygallery.activity

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui3.SortDialog
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renmero.prefs.PrefSortGroup
import renmero.viewtree.walkViewTree

/** A4: a folder screen's sort saved "for this folder only" orders that folder and leaves the others as they were. */
@RunWith(RobolectricTestRunner::class)
class FolderSortTest {
    @Test
    fun sortSavedForOneFolder() {
        MainScreens.storage()
        // Names are added out of order (b, c, a), so that a descending name sort makes a visible
        // change.
        val trips = listOf("b.png", "c.png", "a.png").map { TestMediaStore.addImage("Pictures/Trips", it).path }
        val other = listOf("e.png", "f.png", "d.png").map { TestMediaStore.addImage("Pictures/Other", it).path }
        val main = MainScreens.start()
        // A folder screen's grid is the first RecyclerView inside its folder fragment.
        fun grid(screen: FolderActivity): RecyclerView =
            walkViewTree(screen.folderFragment.requireView()).filterIsInstance<RecyclerView>().first()

        // Records Other's order under the default sort and closes that screen before Trips is
        // opened.
        val otherBefore = (MainScreens.openFolder(main, "Other") as FolderActivity).let { screen ->
            TestMediaStore.waitUntil { MainScreens.media(grid(screen)).size == 3 }
            MainScreens.media(grid(screen)).map { it.path }.also { screen.finish() }
        }

        val screen = MainScreens.openFolder(main, "Trips") as FolderActivity
        TestMediaStore.waitUntil { MainScreens.media(grid(screen)).size == 3 }
        screen.findViewById<View>(R.id.sort)!!.performClick()
        TestMediaStore.waitUntil { (screen.supportFragmentManager.findFragmentByTag("sorting") as? DialogFragment)?.dialog?.isShowing == true }
        val dialog = screen.supportFragmentManager.findFragmentByTag("sorting") as SortDialog
        val sort = dialog.dialog!!
        // The global sort pair is read before anything changes, so the test can later show it
        // stayed the same.
        val globalSort = dialog.prefSort.sortMediaBy to dialog.prefSort.orderMediaBy
        val forFolder = sort.findViewById<CompoundButton>(R.id.saveSortFolder)!!
        assertEquals(View.VISIBLE, forFolder.visibility)
        forFolder.isChecked = true
        // Unticks save-for-all, so that only the per-folder save is in effect.
        sort.findViewById<CompoundButton>(R.id.saveSort)!!.isChecked = false
        sort.findViewById<RadioButton>(R.id.sortName)!!.isChecked = true
        // a name sort's descending order reads Z to A
        assertEquals(screen.getString(R.string.za_order), sort.findViewById<RadioButton>(R.id.orderDescending)!!.text.toString())
        sort.findViewById<RadioButton>(R.id.orderDescending)!!.isChecked = true
        sort.findViewById<View>(R.id.confirm)!!.performClick()
        // All paths share one folder, so sorting full paths descending equals sorting names: c, b,
        // a.
        TestMediaStore.waitUntil { MainScreens.media(grid(screen)).map { it.path } == trips.sortedDescending() }

        val tripsPath = java.io.File(trips[0]).parent
        // The saved sort is keyed by folder path, here the parent of a Trips image.
        assertEquals(PrefSortGroup.SortMediaBy.Name to PrefSortGroup.Order.Descending, dialog.prefSavingFolders.getSavedSort(tripsPath))
        // No sort was saved for Other, so the lookup gives null.
        assertNull(dialog.prefSavingFolders.getSavedSort(java.io.File(other[0]).parent))
        assertEquals(globalSort, dialog.prefSort.sortMediaBy to dialog.prefSort.orderMediaBy)
        screen.finish()

        // the other folder keeps the order it had
        val again = MainScreens.openFolder(main, "Other") as FolderActivity
        TestMediaStore.waitUntil { MainScreens.media(grid(again)).size == 3 }
        assertEquals(otherBefore, MainScreens.media(grid(again)).map { it.path })
        // Guards the equality above: had Other's default order already been name-descending, that
        // check would prove nothing.
        assertNotEquals(other.sortedDescending(), otherBefore)
    }
}
