package com.easy.apps.easygallery.editor

import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import app.edit.ImageFragmentBinder
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** E5: the adjust screen's brightness seek lightens the picture; confirm makes it the next version. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class AdjustTest {
    @Test
    fun brightnessUpThenConfirm() {
        val (file, uri) = Editor.addImage()
        val editor = Editor.open(Editor.intent(file, uri)).get()
        Editor.home(editor)!!.requireView().requireViewById<View>(R.id.adjustment).performClick()
        TestMediaStore.waitUntil { (editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ImageFragmentBinder)?.view != null }
        val adjust = editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ImageFragmentBinder
        val view = adjust.requireView()
        view.requireViewById<View>(R.id.brightness).performClick()
        val seek = view.requireViewById<View>(R.id.controllerSeek).requireViewById<SeekBar>(R.id.seek)
        seek.progress = seek.max
        TestMediaStore.waitUntil { adjust.imageAdjuster.adjustments.brightness == 100 }

        view.requireViewById<View>(R.id.confirm).performClick()
        TestMediaStore.waitUntil { editor.currentVersion == 1 }
        val saved = Editor.current(editor).getPixel(2, 2)
        assertTrue(Color.red(saved) > 200 && Color.green(saved) > 60 && Color.blue(saved) > 60)
    }
}
