package com.easy.apps.easygallery.editor

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import app.edit.DrawFragment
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

/** E3: the draw screen paints a pen stroke in the chosen size and colour, undo / redo take it out and back, confirm makes it the next version. */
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
        TestMediaStore.waitUntil { canvas.width > 0 && (editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DrawFragment).penColor != 0 }

        draw.requireViewById<View>(R.id.pen).performClick()
        val size = draw.requireViewById<SeekBar>(R.id.sizeSeekBar)
        size.progress = 40
        size.touch(MotionEvent.ACTION_DOWN, size.width * 0.5f, size.height / 2f)
        size.touch(MotionEvent.ACTION_UP, size.width * 0.5f, size.height / 2f)
        val brushSize = canvas.rasmContext.brushConfig.size
        draw.requireViewById<View>(R.id.color_btn).performClick()
        TestMediaStore.waitUntil { walkViewTree(editor.window.decorView.rootView).any { it is ColorPickerView } || editor.supportFragmentManager.fragments.any { f -> f.view?.let { v -> walkViewTree(v).any { it is ColorPickerView } } == true } }
        val picker = editor.supportFragmentManager.fragments.mapNotNull { it.view }.flatMap { walkViewTree(it).toList() }.filterIsInstance<ColorPickerView>().first()
        picker.setColor(Color.GREEN, true)
        assertEquals(Color.GREEN, canvas.rasmContext.brushColor)

        // a stroke across the middle of the picture
        val y = canvas.height / 2f
        canvas.touch(MotionEvent.ACTION_DOWN, canvas.width * 0.1f, y)
        canvas.touch(MotionEvent.ACTION_MOVE, canvas.width * 0.5f, y)
        canvas.touch(MotionEvent.ACTION_UP, canvas.width * 0.9f, y)
        fun middle() = canvas.rasmContext.rasm.let { it.getPixel(it.width / 5, it.height / 2) }
        assertTrue(Color.green(middle()) > 150)
        draw.requireViewById<View>(R.id.undo).performClick()
        assertTrue(Editor.isRed(middle()))
        draw.requireViewById<View>(R.id.redo).performClick()
        assertTrue(Color.green(middle()) > 150)

        draw.requireViewById<View>(R.id.confirm).performClick()
        TestMediaStore.waitUntil { editor.currentVersion == 1 }
        val saved = Editor.current(editor)
        assertTrue(Color.green(saved.getPixel(8, 15)) > 150 && Editor.isRed(saved.getPixel(8, 2)) && Editor.isBlue(saved.getPixel(32, 2)))
        println("brush size $brushSize")
    }

    private fun View.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }
}
