/*
 * Walks the draw screen's tool buttons, brush size, colour picker, undo and redo, then confirms a
 * pen stroke as version 1. The home's drawing button swaps in a DrawFragment. Its RasmView's
 * rasmContext holds the brush config and colour that each click changes, and the bitmap the stroke
 * paints. Touches go straight to the views through a local helper, so the canvas must be laid out
 * before its size can place them. Undo and redo are checked on one pixel of that bitmap, and the
 * same spot is checked again in the saved file.
 */
package com.easy.apps.easygallery.editor

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import app.edit.DrawFragment
import app.ui.ColorPickerDialog
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import com.jaredrummler.android.colorpicker.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import renmero.drawing.RasmView
import renmero.viewtree.walkViewTree

/** E3: the draw screen's tools (eraser, arrow, pencil and marker with their colours, pen); it paints a pen stroke in the chosen size and colour, undo / redo take it out and back (an undo with nothing to undo does nothing), confirm makes it the next version. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class DrawTest {
    @Test
    fun penStrokeInColourUndoRedoConfirm() {
        val (file, uri) = Editor.addImage()
        val editor = Editor.open(Editor.intent(file, uri)).get()
        Editor.home(editor)!!.requireView().requireViewById<View>(R.id.drawing).performClick()
        TestMediaStore.waitUntil { (editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? DrawFragment)?.view != null }
        val draw = editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        val canvas = draw.requireViewById<RasmView>(R.id.drawImage)
        // Touch positions are fractions of the canvas size, so they need a laid-out canvas.
        TestMediaStore.waitUntil { canvas.width > 0 && (editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DrawFragment).penColor != 0 }

        draw.requireViewById<View>(R.id.eraser).performClick()
        assertTrue(canvas.rasmContext.brushConfig.isEraser)
        draw.requireViewById<View>(R.id.arrow).performClick()
        assertTrue(canvas.rasmContext.brushConfig.isArrow)
        // the pencil and the marker take their own colours (a dark grey, the highlighter's; the marker's see-through stroke is its opacity)
        val fragment = editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DrawFragment
        draw.requireViewById<View>(R.id.pencil).performClick()
        // OR-ing in 0xFF000000 gives the expected colour full alpha, so the check holds whatever
        // alpha the stored colour carries.
        assertEquals(fragment.pencilColor or 0xFF000000.toInt(), canvas.rasmContext.brushColor)
        draw.requireViewById<View>(R.id.marker).performClick()
        assertEquals(fragment.markerColor or 0xFF000000.toInt(), canvas.rasmContext.brushColor)
        assertEquals(0.4f, canvas.rasmContext.brushConfig.opacity)
        assertTrue(fragment.pencilColor != fragment.markerColor)
        draw.requireViewById<View>(R.id.pen).performClick()
        assertTrue(!canvas.rasmContext.brushConfig.isArrow && !canvas.rasmContext.brushConfig.isEraser)
        val size = draw.requireViewById<SeekBar>(R.id.sizeSeekBar)
        // A drag from 90% to 95% of the bar's width moves the thumb near its end; the brush size
        // then reads 1f.
        size.touch(MotionEvent.ACTION_DOWN, size.width * 0.9f, size.height / 2f)
        size.touch(MotionEvent.ACTION_MOVE, size.width * 0.95f, size.height / 2f)
        size.touch(MotionEvent.ACTION_UP, size.width * 0.95f, size.height / 2f)
        assertEquals(1f, canvas.rasmContext.brushConfig.size)
        draw.requireViewById<View>(R.id.color_btn).performClick()
        TestMediaStore.waitUntil { editor.supportFragmentManager.fragments.any { it is ColorPickerDialog && it.dialog != null } }
        val dialog = editor.supportFragmentManager.fragments.first { it is ColorPickerDialog } as ColorPickerDialog
        val picker = walkViewTree(dialog.dialog!!.window!!.decorView).filterIsInstance<ColorPickerView>().first()
        // The second argument passes the colour on to the picker's listener, so the brush turns
        // green while the dialog is still open.
        picker.setColor(Color.GREEN, true)
        assertEquals(Color.GREEN, canvas.rasmContext.brushColor)

        // undo with nothing to undo does nothing
        draw.requireViewById<View>(R.id.undo).performClick()

        // a stroke across the middle of the picture
        val y = canvas.height / 2f
        canvas.touch(MotionEvent.ACTION_DOWN, canvas.width * 0.1f, y)
        canvas.touch(MotionEvent.ACTION_MOVE, canvas.width * 0.5f, y)
        canvas.touch(MotionEvent.ACTION_UP, canvas.width * 0.9f, y)
        // Samples the drawing bitmap at one fifth of its width and half its height, which lies
        // under the stroke running from 10% to 90% across. For a 40x30 bitmap that is (8, 15), the
        // spot checked again after saving.
        fun middle() = canvas.rasmContext.rasm.let { it.getPixel(it.width / 5, it.height / 2) }
        assertTrue(Color.green(middle()) > 150)
        draw.requireViewById<View>(R.id.undo).performClick()
        assertTrue(Editor.isRed(middle()))
        // Only one stroke exists, so this second undo has nothing left to take out.
        draw.requireViewById<View>(R.id.undo).performClick()
        assertTrue(Editor.isRed(middle()))
        draw.requireViewById<View>(R.id.redo).performClick()
        assertTrue(Color.green(middle()) > 150)

        draw.requireViewById<View>(R.id.confirm).performClick()
        TestMediaStore.waitUntil { editor.currentVersion == 1 }
        val saved = Editor.current(editor)
        // (8, 15) lies under the stroke, (8, 2) lies above it in the red half, and (32, 2) lies in
        // the blue half.
        assertTrue(Color.green(saved.getPixel(8, 15)) > 150 && Editor.isRed(saved.getPixel(8, 2)) && Editor.isBlue(saved.getPixel(32, 2)))
    }

    /**
     * Builds an event whose down time and event time are both now, with meta state 0, and hands it
     * to the view's own dispatchTouchEvent, skipping the window.
     */
    private fun View.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }
}
