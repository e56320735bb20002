package com.easy.apps.easygallery.folders

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.appearance.MediaAppearanceFragment
import app.gallery.list.MediaListAdapter
import app.gallery2.BaseMediaFragment2
import app.ui.GroupSettingsDialog
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.CoverActivity
import com.easy.apps.easygallery.activity.FolderActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.easy.apps.easygallery.editor.ScanningMediaScanner
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding
import renmero.items.Media
import renmero.items.TitleItem
import renmero.prefs.PrefSortGroup
import renmero.viewtree.walkViewTree
import java.io.File

/**
 * F1: the folder screen's own menu: "selection mode" starts the action mode with nothing selected; "group" saves a
 * grouping for this folder, which its grid follows; "appearance" saved for this folder; "cover" opens the cover
 * picker on this folder and the tapped media becomes its cover; "rename" renames the folder on disk, the title and the
 * folder's own settings follow; the toolbar's title and cover open the rename and the cover picker too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScanningMediaScanner::class])
class FolderScreenMoreTest {
    @Test
    fun theFolderScreensMenuWorksOnItsFolder() {
        MainScreens.storage()
        val photos = listOf("a.png", "b.png").map { TestMediaStore.addImage("Pictures/Trips", it) }
        val trips = photos[0].parentFile!!
        val main = MainScreens.start()
        val screen = MainScreens.openFolder(main, "Trips") as FolderActivity
        val grid = walkViewTree(screen.folderFragment.requireView()).filterIsInstance<RecyclerView>().first()
        TestMediaStore.waitUntil { MainScreens.media(grid).size == 2 }
        fun menu(id: Int) { screen.findViewById<View>(R.id.more)!!.performClick(); MainScreens.clickPopupItem(id) }

        // selection mode: the action mode, nothing selected
        menu(R.id.selectableMode)
        TestMediaStore.waitUntil { screen.selectablePlugin.actionMode != null }
        assertTrue(screen.selectablePlugin.selectionTracker.g().isEmpty())
        screen.selectablePlugin.actionMode!!.finish()

        // group by day, saved for this folder only: the grid shows the day's header
        menu(R.id.group)
        val groupDialog = MainScreens.dialog(screen, "group_settings") as GroupSettingsDialog
        val group = groupDialog.dialog as AlertDialog
        group.findViewById<RadioButton>(R.id.groupDay)!!.isChecked = true
        group.findViewById<CompoundButton>(R.id.save_group_folder)!!.isChecked = true
        group.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestMediaStore.waitUntil { groupDialog.prefGroupSavingFolders.getSavedGroup(trips.path)?.groupDateBy == PrefSortGroup.GroupDateBy.Day }
        val today = screen.getString(R.string.today)
        TestMediaStore.waitUntil { ((grid.adapter as MediaListAdapter).items.firstOrNull() as? TitleItem)?.info == today }
        assertTrue(groupDialog.prefSort.groupMediaBy != PrefSortGroup.GroupDateBy.Day.name) // the app-wide grouping is kept

        // appearance, saved for this folder: image names shown
        menu(R.id.appearance)
        val sheet = MainScreens.dialog(screen, "appearance")
        TestMediaStore.waitUntil { sheet.childFragmentManager.fragments.any { it is MediaAppearanceFragment && it.view != null } }
        val media = sheet.childFragmentManager.fragments.first { it is MediaAppearanceFragment }.requireView()
        media.findViewById<View>(R.id.saveAppearForGroupBox)!!.performClick()
        media.findViewById<CompoundButton>(R.id.showImageName)!!.isChecked = true
        sheet.requireView().findViewById<View>(R.id.confirm)!!.performClick()
        TestMediaStore.waitUntil { screen.mediaAppearanceCache.containFor(trips.path) }
        assertTrue(screen.mediaAppearanceCache.getAppearance(trips.path).imageDisplayName)

        // cover: the picker on this folder; the tapped media becomes its cover
        menu(R.id.folderCover)
        TestMediaStore.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val picker = Robolectric.buildActivity(CoverActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val list = MainScreens.recycler<BaseMediaFragment2<*>>(picker)
        TestMediaStore.waitUntil { MainScreens.media(list).size == 2 }
        val index = (list.adapter as MediaListAdapter).items.indexOfFirst { it is Media && File(it.path) == photos[1] }
        MainScreens.tap(list, index)
        TestMediaStore.waitUntil { picker.isFinishing }
        TestMediaStore.waitUntil { picker.database.getCoverMap()[trips.path] == photos[1].path }

        // rename: the folder is renamed on disk, the title follows
        menu(R.id.rename)
        val rename = MainScreens.dialog(screen, "set_name").dialog!!
        rename.findViewById<EditText>(R.id.editText)!!.setText("Holidays")
        rename.findViewById<View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { File(trips.parentFile, "Holidays/" + photos[0].name).exists() }
        assertTrue(!trips.exists())
        TestMediaStore.waitUntil { (screen.binding as ActivityFolderBinding).title.text.toString() == "Holidays" }
        val holidays = File(trips.parentFile, "Holidays")
        assertEquals(holidays.path, screen.folder.path)
        // the grid shows the moved files; the folder's own grouping, appearance and cover follow it
        TestMediaStore.waitUntil { MainScreens.media(grid).map { it.path }.toSet() == photos.map { File(holidays, it.name).path }.toSet() }
        TestMediaStore.waitUntil { screen.mediaAppearanceCache.containFor(holidays.path) }
        assertEquals(PrefSortGroup.GroupDateBy.Day, groupDialog.prefGroupSavingFolders.getSavedGroup(holidays.path)?.groupDateBy)
        TestMediaStore.waitUntil { picker.database.getCoverMap()[holidays.path] == File(holidays, photos[1].name).path }

        // the toolbar's own entries, on the renamed folder: the title opens the rename, the cover opens the picker
        (screen.binding as ActivityFolderBinding).title.performClick()
        val again = MainScreens.dialog(screen, "set_name") as app.ui.RenameFolderDialog
        assertEquals(holidays.path, (again.folderLazy.value as renmero.items.Folder).path)
        again.dismiss()
        (screen.binding as ActivityFolderBinding).coverBox.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CoverActivity::class.java.name, next.component!!.className)
        val page = MainScreens.recycler<BaseMediaFragment2<*>>(Robolectric.buildActivity(CoverActivity::class.java, next).setup().get())
        TestMediaStore.waitUntil { MainScreens.media(page).map { it.path }.toSet() == photos.map { File(holidays, it.name).path }.toSet() }
    }
}
