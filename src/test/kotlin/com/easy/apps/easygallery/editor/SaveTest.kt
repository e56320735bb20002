/*
 * Checks that saving an edit under the original's own name and folder raises the name-conflict
 * dialog, and that choosing "keep both" writes a numbered PNG beside an untouched original. It
 * drives, in order, the toolbar's confirm action, the save dialog (finding it by tag), and then
 * the conflict dialog's radio choice. It ends by listing the folder's files.
 */
package com.easy.apps.easygallery.editor

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.ui.CopyConflictDialog
import app.ui.SaveMediaDialogFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.EditImageActivity
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import renmero.viewtree.walkViewTree

/** E8: save as under the original's file name in its folder: the conflict choice "keep both" writes the edit beside the original. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class SaveTest {
    /**
     * The conflict arises only because the typed name matches the file on disk in the same folder,
     * which is the default target.
     */
    @Test
    fun saveAsWithNameConflictKeepsBoth() {
        // The image's width of 40 (checked at the end) is what tells the original apart from the
        // 20-wide edit.
        val (file, uri) = Editor.addImage()
        val editor = Editor.open(Editor.intent(file, uri)).get()
        Editor.compress(editor)

        val toolbar = walkViewTree(Editor.home(editor)!!.requireView()).filterIsInstance<Toolbar>().first()
        toolbar.menu.performIdentifierAction(R.id.confirm, 0)
        // The as? cast keeps the condition false while the "media_save" fragment is absent,
        // instead of throwing.
        TestMediaStore.waitUntil { (editor.supportFragmentManager.findFragmentByTag("media_save") as? SaveMediaDialogFragment)?.dialog != null }
        val save = editor.supportFragmentManager.findFragmentByTag("media_save") as SaveMediaDialogFragment
        assertEquals("e", save.binding.nameEditText.text.toString())   // the store's display name
        save.binding.nameEditText.setText(file.nameWithoutExtension)    // the name of the file on disk (the host's store renames it)
        // The dialog's target folder starts as the original's folder, so nothing needs picking to
        // provoke the conflict.
        assertEquals(file.parent, save.targetFolder2)
        save.binding.saveDate.isChecked = true
        save.binding.positive.performClick()

        // The conflict dialog has no tag here, so it is found by type among the fragments, once
        // its dialog exists.
        TestMediaStore.waitUntil { editor.supportFragmentManager.fragments.any { it is CopyConflictDialog && it.dialog != null } }
        val conflict = editor.supportFragmentManager.fragments.first { it is CopyConflictDialog } as CopyConflictDialog
        val alert = conflict.dialog as AlertDialog
        // Setting the radio button directly selects "keep both" before the positive button reads
        // the choice.
        alert.findViewById<RadioButton>(R.id.saveBoth)!!.isChecked = true
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        TestMediaStore.waitUntil { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // Every file but the original must be the one new copy; a count of 1 rules out an
        // overwrite (which would leave none) and stray files.
        val saved = file.parentFile!!.listFiles()!!.filter { it != file }
        assertEquals(1, saved.size)
        // The " (1)" suffix is how the kept copy avoids the taken name.
        assertEquals(file.nameWithoutExtension + " (1).png", saved[0].name)
        assertEquals(20, BitmapFactory.decodeFile(saved[0].path).width)   // the edit
        // A PNG stream begins with byte 0x89 followed by the ASCII letters "PNG", so bytes 1 to 3
        // confirm the format.
        assertEquals("PNG", String(saved[0].readBytes(), 1, 3))             // a PNG, as its name says
        assertEquals(40, BitmapFactory.decodeFile(file.path).width)       // the original stays
    }
}
