package com.easy.apps.easygallery.actions

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.MediaListAdapter
import app.gallery.ui4.MediaBaseActivity
import app.gallery2.BaseMediaFragment2
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.editor.ScanningMediaScanner
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import renmero.items.Media
import renmero.viewtree.walkViewTree
import java.io.File

/** M5: the menu of one selected item: rename (SetNameDialog) refuses a blank name and renames the file on disk and in the store (then the selection follows the settings' switch and the store's changes show again), details show its size, date and resolution, set as starts ATTACH_DATA, print reaches the print manager. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScanningMediaScanner::class])
class SingleItemActionsTest {
    @Test
    fun renameDetailsSetAsAndPrintOfOneItem() {
        MainScreens.storage()
        TestMediaStore.addImage("Pictures/Trips", "a.png")
        val main = MainScreens.start()
        val (folder, list) = MainScreens.folderGrid(main, "Trips", 1)
        val adapter = list.adapter as MediaListAdapter
        val media = adapter.items.first { it is Media } as Media
        val source = File(media.path)

        // details
        menuItem(folder, list, R.id.info)
        val details = MainScreens.dialog(folder, "detail_audio")
        val texts = walkViewTree(details.dialog!!.window!!.decorView).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.associate { it.id to it.text.toString() }
        assertEquals("${source.length()} B", texts[R.id.size])
        assertEquals(android.text.format.DateFormat.format("dd.MM.yyyy, kk:mm", media.dateModify).toString(), texts[R.id.dateModify])
        assertTrue(texts[R.id.resolution], texts[R.id.resolution]!!.startsWith("8x6"))
        details.dismiss()

        // set as
        menuItem(folder, list, R.id.setAs)
        val attach = shadowOf(folder).nextStartedActivity
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.action)
        assertEquals(media.uriOfMediaContent, attach.data)

        // print: the app draws the images into a PDF in its cache and hands it to the PrintManager (Robolectric's PdfDocument
        // takes no pages, as it has no native part, and its PrintManager has no print service behind it)
        menuItem(folder, list, R.id.print)
        val pdf = File(folder.cacheDir, "print")
        runCatching { TestMediaStore.waitUntil { pdf.list()?.any { it.endsWith(".pdf") } == true } }.onFailure { throw AssertionError("print: ${pdf.list()?.toList()}") }

        // rename (last)
        menuItem(folder, list, R.id.rename)
        val nameDialog = MainScreens.dialog(folder, "media_name")
        // a blank name is refused with the invalid-name message: the file keeps its name and the dialog stays
        val toasts = ShadowToast.shownToastCount()
        walkViewTree(nameDialog.dialog!!.window!!.decorView).filterIsInstance<android.widget.EditText>().first().setText("")
        walkViewTree(nameDialog.dialog!!.window!!.decorView).first { it.id == R.id.positive }.performClick()
        TestMediaStore.waitUntil { ShadowToast.shownToastCount() > toasts && walkViewTree(nameDialog.dialog!!.window!!.decorView).first { it.id == R.id.positive }.isEnabled }
        assertEquals(folder.getString(R.string.filename_invalid_characters), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(source.name), source.parentFile!!.list()!!.toList())
        assertTrue(nameDialog.dialog!!.isShowing)
        // with "Clear the selection after rename" off the renamed file stays selected (the count too); on, the selection is cleared
        folder.settings.isClearSelectionAfterRename = false
        walkViewTree(nameDialog.dialog!!.window!!.decorView).filterIsInstance<android.widget.EditText>().first().setText("renamed")
        walkViewTree(nameDialog.dialog!!.window!!.decorView).first { it.id == R.id.positive }.performClick()
        val renamed = File(source.parentFile, "renamed.png")
        // the app has the media scanner scan the new path and goes on (store row, caches, selection) when the scan completes
        runCatching { TestMediaStore.waitUntil { renamed.exists() && !source.exists() && folder.selectablePlugin.selectionTracker.g() == listOf(renamed.path) } }
            .onFailure { throw AssertionError("folder has ${source.parentFile!!.list()!!.toList()}; selected: ${folder.selectablePlugin.selectionTracker.g()}") }
        assertTrue(folder.selectablePlugin.actionMode!!.subtitle.toString().startsWith("1 / 1"))
        folder.settings.isClearSelectionAfterRename = true
        menuItem(folder, list, R.id.rename)
        MainScreens.dialog(folder, "media_name").dialog!!.window!!.decorView.let { name -> walkViewTree(name).filterIsInstance<android.widget.EditText>().first().setText("again"); walkViewTree(name).first { it.id == R.id.positive }.performClick() }
        TestMediaStore.waitUntil { File(source.parentFile, "again.png").exists() && folder.selectablePlugin.selectionTracker.g().isEmpty() }
        // the store's observer is on again: a picture another app adds shows in the timeline
        val added = TestMediaStore.addImage("Download", "b.png")
        RuntimeEnvironment.getApplication().contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        TestMediaStore.waitUntil { MainScreens.media(MainScreens.recycler<app.page.MainPageFragment>(main)).any { it.path == added.path } }
    }

    /** Long-presses the folder's one item, opens the selection's one-item menu and taps [id] in it. */
    private fun menuItem(folder: MediaBaseActivity, list: RecyclerView, id: Int) {
        val adapter = list.adapter as MediaListAdapter
        TestMediaStore.waitUntil { adapter.items.count { it is Media } == 1 }
        val open = folder.selectablePlugin.actionMode != null
        MainScreens.selectionAction(folder, list, if (open) null else File((adapter.items.first { it is Media } as Media).path), R.id.menu)
        val menu = MainScreens.dialog(folder, "menu_dialog")
        walkViewTree(menu.dialog!!.window!!.decorView).first { it.id == id }.performClick()
    }


}
