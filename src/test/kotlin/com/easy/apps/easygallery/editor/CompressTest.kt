/*
 * Drives the compress dialog from the editor's home and checks the saved result. The dialog is
 * found by its tag once its view exists. Its size fields start at half the 40x30 test image, and a
 * new width recomputes the height under the aspect lock. Confirm writes version 1, which is
 * decoded from the activity's current file.
 */
package com.easy.apps.easygallery.editor

import android.view.View
import android.widget.EditText
import app.gallery.ui3.CompressDialog
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** E7: the compress dialog takes a width (the aspect lock sets the height) and a quality; the compressed image becomes the next version. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class CompressTest {
    @Test
    fun compressToWidthWithLockedAspectAndQuality() {
        val (file, uri) = Editor.addImage()
        val editor = Editor.open(Editor.intent(file, uri)).get()
        Editor.home(editor)!!.requireView().requireViewById<View>(R.id.compress).performClick()
        TestMediaStore.waitUntil { (editor.supportFragmentManager.findFragmentByTag("compress_dialog") as? CompressDialog)?.view != null }
        val dialog = editor.supportFragmentManager.findFragmentByTag("compress_dialog")!!.requireView()
        val width = dialog.requireViewById<EditText>(R.id.etWidth)
        val height = dialog.requireViewById<EditText>(R.id.etHeight)
        assertEquals("20" to "15", width.text.toString() to height.text.toString())   // half the image
        width.setText("16")
        // 16 × 30 / 40 = 12.
        assertEquals("12", height.text.toString())   // locked to 40:30
        dialog.requireViewById<View>(R.id.quality30).performClick()
        dialog.requireViewById<View>(R.id.compress).performClick()

        // Compression finishes asynchronously; the version counter moving to 1 marks the save.
        TestMediaStore.waitUntil { editor.currentVersion == 1 }
        val saved = Editor.current(editor)
        assertEquals(16 to 12, saved.width to saved.height)
        // At width 16 the colour boundary falls at x = 8, so x = 2 is red and x = 13 is blue; y =
        // 6 lies inside the 12-pixel height.
        assertTrue(Editor.isRed(saved.getPixel(2, 6)) && Editor.isBlue(saved.getPixel(13, 6)))
    }
}
