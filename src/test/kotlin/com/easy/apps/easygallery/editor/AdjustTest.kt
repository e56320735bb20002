/*
 * Takes a 40x30 red and blue test image from the editor's home into the adjust screen, turns its
 * one shared seek bar under several tabs, and confirms. The home's adjustment button swaps the
 * fragment container to an ImageFragmentBinder, whose imageAdjuster holds the values polled here.
 * Each tab is clicked and the main looper idled before the seek moves, so the value goes to that
 * tab. Confirm writes version 1, which is read back from the activity's current file.
 */
package com.easy.apps.easygallery.editor

import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import app.edit.ImageFragmentBinder
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** E5: the adjust screen's brightness seek lightens the picture, its other tabs set their values; confirm makes it the next version. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class AdjustTest {
    @Test
    fun brightnessUpThenConfirm() {
        val (file, uri) = Editor.addImage()
        val editor = Editor.open(Editor.intent(file, uri)).get()
        Editor.home(editor)!!.requireView().requireViewById<View>(R.id.adjustment).performClick()
        // The swap does not happen at once, so this polls until the new fragment has a view, which
        // keeps requireView below from throwing.
        TestMediaStore.waitUntil { (editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ImageFragmentBinder)?.view != null }
        val adjust = editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ImageFragmentBinder
        val view = adjust.requireView()
        view.requireViewById<View>(R.id.brightness).performClick()
        val seek = view.requireViewById<View>(R.id.controllerSeek).requireViewById<SeekBar>(R.id.seek)
        seek.progress = seek.max
        TestMediaStore.waitUntil { adjust.imageAdjuster.adjustments.brightness == 100 }
        // contrast, saturation and temperature tabs turn the same seek to their own values; tint shows the hue picker
        fun tab(id: Int, end: (Int) -> Int) {
            Thread.sleep(600) // the tabs take one click per half second
            view.requireViewById<View>(id).performClick()
            // Runs the tab switch's queued main-thread work before the seek is set.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            seek.progress = end(seek.max)
        }
        tab(R.id.contrast) { it }
        tab(R.id.saturate) { 0 }
        tab(R.id.temperature) { it }
        // Contrast at the seek's maximum reads 2f, and saturation at zero reads 0f.
        TestMediaStore.waitUntil { adjust.imageAdjuster.adjustments.contrast == 2f && adjust.imageAdjuster.adjustments.saturation == 0f && adjust.imageAdjuster.temperature > 0 }
        Thread.sleep(600)
        view.requireViewById<View>(R.id.tint).performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.hueSeek).visibility)
        tab(R.id.saturate) { it / 2 } // the checked pixel keeps its colour
        tab(R.id.contrast) { it / 2 }

        view.requireViewById<View>(R.id.confirm).performClick()
        TestMediaStore.waitUntil { editor.currentVersion == 1 }
        val saved = Editor.current(editor).getPixel(2, 2)
        // Pixel (2, 2) lies in the red left half; it must stay red while the raised brightness has
        // lifted green and blue above 60.
        assertTrue(Color.red(saved) > 200 && Color.green(saved) > 60 && Color.blue(saved) > 60)
    }
}
