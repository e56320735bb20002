package com.easy.apps.easygallery.viewer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.ImageActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** V1: a pinch on the image of the viewer's page zooms it in and out; dragging the fitted image down closes the viewer. */
@RunWith(RobolectricTestRunner::class)
class ImageViewerGesturesTest {
    @Test
    fun pinchZoomsAndDragDownCloses() {
        MainScreens.storage()
        // a photo-sized image: fitted to the screen, three times that is still within the viewer's largest scale
        TestMediaStore.add(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera", "a.png", "image/png") {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val main = MainScreens.start()
        val viewer = Timeline.openImage(main, 1).second
        TestMediaStore.waitUntil { viewer.mediaList.findFragment(viewer.viewPager.currentItem)?.binding != null }
        val page = viewer.mediaList.findFragment(viewer.viewPager.currentItem)!!
        val image = (page.binding as FragmentImageViewerBinding).scaleImageView
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        TestMediaStore.waitUntil { image.draw(canvas); page.isReady }
        val fit = image.scale

        // two fingers 40 px apart spread to 120 px: the image is shown three times as large
        val x = image.width / 2f
        val y = image.height / 2f
        pinch(image, x, y, 20f, 60f)
        assertEquals(3 * fit, image.scale, fit / 100)
        // the zoomed image view is what the screen shows (opaque), not the fitted thumbnail under it
        TestMediaStore.waitUntil { image.alpha == 1f }
        // pinched back past the fitted size, as a user closes the fingers: the image stops at its fitted size
        pinch(image, x, y, 60f, 15f)
        assertEquals(fit, image.scale, 0f)
        assertFalse(viewer.isFinishing)

        // one finger drags the fitted image down half the screen and lifts: the viewer closes
        val screen = app.media2.GalleryUtils.getScreenHeight()
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) = image.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..5) touch(MotionEvent.ACTION_MOVE, screen / 10 * step)
        touch(MotionEvent.ACTION_UP, screen / 2)
        TestMediaStore.waitUntil { viewer.isFinishing }
    }

    /** Two fingers at [x]±[from], [y], moved apart to ±[to] and lifted, as MotionEvents on [view]. */
    private fun pinch(view: android.view.View, x: Float, y: Float, from: Float, to: Float) {
        val down = SystemClock.uptimeMillis()
        val ids = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun event(action: Int, count: Int, spread: Float): MotionEvent {
            val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { this.x = x + (if (i == 0) -spread else spread); this.y = y; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, ids.copyOf(count).requireNoNulls(), coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 1, from))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or second, 2, from))
        for (step in 1..4) view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 2, from + (to - from) * step / 4))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or second, 2, to))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 1, to))
    }
}
