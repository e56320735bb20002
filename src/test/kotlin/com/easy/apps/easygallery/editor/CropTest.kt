package com.easy.apps.easygallery.editor

import android.widget.ListView
import app.edit.ImageEditFragment
import com.canhub.cropper.CropImageView
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * E2: the crop screen opens on the current version; its flips, rotate and the ratio-mode menu set the crop view,
 * and confirm makes the cropped picture the next version. The cropper (com.vanniktech:android-image-cropper)
 * asks EGL for the device's largest texture, which Robolectric lacks: the test gives it, as a device would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class CropTest {
    @Test
    fun cropRotatedFlippedSquareBecomesTheNextVersion() {
        com.easy.apps.easygallery.activity.MainScreens.cropperTextureSize()
        val (file, uri) = Editor.addImage()
        val editor = Editor.open(Editor.intent(file, uri)).get()
        Editor.home(editor)!!.requireView().requireViewById<android.view.View>(R.id.crop).performClick()
        TestMediaStore.waitUntil { (editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ImageEditFragment)?.view != null }
        val crop = editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        val box = crop.requireViewById<CropImageView>(R.id.imageBox)

        crop.requireViewById<android.view.View>(R.id.flip).performClick()
        crop.requireViewById<android.view.View>(R.id.flipVertically).performClick()
        assertTrue(box.isFlippedHorizontally && box.isFlippedVertically)

        crop.requireViewById<android.view.View>(R.id.cropMode).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView as? ListView ?: error(popup.contentView.toString())
        val square = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == R.id.crop_1x1 }
        list.performItemClick(null, square, list.adapter.getItemId(square))
        assertTrue(box.isFixAspectRatio)
        assertEquals(1 to 1, box.aspectRatio.let { it.first to it.second })
        TestMediaStore.waitUntil { box.imageUri != null && box.wholeImageRect != null }
        crop.requireViewById<android.view.View>(R.id.rotateRight).performClick()
        crop.requireViewById<android.view.View>(R.id.confirm).performClick()
        TestMediaStore.waitUntil { editor.currentVersion == 1 }
        // both flips turn the picture half round and rotate right a quarter on: its right half (blue) is on top
        val cropped = Editor.current(editor)
        assertEquals(30 to 30, cropped.width to cropped.height)
        assertTrue(Editor.isBlue(cropped.getPixel(15, 2)) && Editor.isRed(cropped.getPixel(15, 27)))
    }
}
