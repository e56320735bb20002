package com.easy.apps.easygallery.editor

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import app.edit.FilterFragment
import app.edit.FilterViewsHolder
import app.ui.ColorPickerDialog
import callbacks.FilterResultCallback
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import com.jaredrummler.android.colorpicker.ColorPickerView
import filters.DuoToneFilter
import filters.GrainFilter
import filters.HighlightFilter
import filters.PhotoFilter
import glfilter.GlFilterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import renmero.viewtree.walkViewTree

/**
 * E4 (as far as GL): the filter screen opens on the current version with its 15 filters, None chosen. The filters
 * render through android.media.effect in a GL context (stubs/glfilter), which Robolectric lacks: no GL thread
 * runs GlFilterView.onDrawFrame. The test plays that thread's part by handing each view's FilterCallback the
 * image the view was given, unfiltered; the app's side (thumbnails arming their taps, the chosen filter handed
 * to the preview, duotone colours, strength slider, the save of the rendered image) runs as on a device.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class FilterTest {
    private fun <T> field(view: GlFilterView, name: String): T =
        GlFilterView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view) as T

    /** The GL thread's frame, without GL: the view's callback gets the image the view was given, unfiltered. */
    private fun frame(view: GlFilterView) = view.onFilterApplied!!.onBitmapReady(field<Bitmap>(view, "bitmap"))

    /** A tap on a filter's thumbnail (the list takes one tap per 250 ms: FilterFragment.bitmapCache), which the preview renders with. */
    private fun choose(filters: FilterFragment, item: FilterViewsHolder) {
        Thread.sleep(300)
        item.frame.performClick()
        TestMediaStore.waitUntil { filters.selectedFilter === item.filter }
        assertSame(item.filter, field<PhotoFilter>(filters.imageFilter, "filter"))
    }

    @Test
    fun thumbnailsDuotoneStrengthAndConfirm() {
        val (file, uri) = Editor.addImage()
        val editor = Editor.open(Editor.intent(file, uri)).get()
        Editor.home(editor)!!.requireView().requireViewById<View>(R.id.filter).performClick()
        TestMediaStore.waitUntil { (editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? FilterFragment)?.view != null }
        val filters = editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as FilterFragment
        TestMediaStore.waitUntil { filters.filterItems.size == 15 && filters.previewBitmap != null }
        assertEquals(15, filters.filterItems.map { it.filter.javaClass }.toSet().size)
        assertTrue(filters.selectedFilter is filters.NoneFilter)

        // the thumbnails render one after the other; each render arms its item's tap
        for (item in filters.filterItems) {
            TestMediaStore.waitUntil { item.photoFilter.onFilterApplied is FilterResultCallback }
            frame(item.photoFilter)
        }
        TestMediaStore.waitUntil { filters.filterItems.all { it.frame.hasOnClickListeners() } }
        assertTrue(filters.filterItems.all { it.imageView.drawable != null })
        assertTrue(filters.filterItems.all { it.photoFilter.surfaceView.visibility == View.GONE })
        // the preview's first rendered frame replaces its placeholder picture
        frame(filters.imageFilter)
        TestMediaStore.waitUntil { filters.requireView().requireViewById<View>(R.id.imageView).visibility == View.INVISIBLE }

        // DuoTone: its two swatches open the colour picker, whose colour becomes the filter's
        val duo = filters.filterItems.first { it.filter is DuoToneFilter }
        choose(filters, duo)
        val duoBox = filters.requireView().requireViewById<View>(R.id.controllerDuotone)
        assertEquals(View.VISIBLE, duoBox.visibility)
        fun pick(swatch: Int, colour: Int) {
            duoBox.requireViewById<View>(swatch).performClick()
            TestMediaStore.waitUntil { editor.supportFragmentManager.fragments.any { it is ColorPickerDialog && it.dialog != null } }
            val dialog = editor.supportFragmentManager.fragments.first { it is ColorPickerDialog } as ColorPickerDialog
            walkViewTree(dialog.dialog!!.window!!.decorView).filterIsInstance<ColorPickerView>().first().setColor(colour, true)
            dialog.dismissNow()
        }
        pick(R.id.firstColor, Color.GREEN)
        pick(R.id.secondColor, Color.WHITE)
        assertEquals(Color.GREEN, (duo.filter as DuoToneFilter).firstColor)
        assertEquals(Color.WHITE, (duo.filter as DuoToneFilter).secondColor)

        // Highlight: its black and white point sliders
        val highlight = filters.filterItems.first { it.filter is HighlightFilter }
        choose(filters, highlight)
        val points = filters.requireView().requireViewById<View>(R.id.controllerHighlight)
        points.requireViewById<SeekBar>(R.id.black).progress = 20
        points.requireViewById<SeekBar>(R.id.white).progress = 90
        assertEquals(0.2f, (highlight.filter as HighlightFilter).blackPoint)
        assertEquals(0.9f, (highlight.filter as HighlightFilter).whitePoint)

        // Grain: its strength slider sets the filter's strength
        val grain = filters.filterItems.first { it.filter is GrainFilter }
        choose(filters, grain)
        assertEquals(View.GONE, duoBox.visibility)
        val seek = filters.requireView().requireViewById<View>(R.id.controllerSeek).requireViewById<SeekBar>(R.id.seek)
        assertEquals(View.VISIBLE, (seek.parent as View).visibility)
        seek.progress = 50
        assertEquals(0.5f, (grain.filter as GrainFilter).value)

        // confirm renders the full image through Grain on the target view; its rendered image is the new version
        filters.requireView().requireViewById<View>(R.id.confirm).performClick()
        TestMediaStore.waitUntil { filters.pendingCapture && field<Bitmap?>(filters.targetImageFilter, "bitmap") != null }
        assertSame(grain.filter, field<PhotoFilter>(filters.targetImageFilter, "filter"))
        assertEquals(40, field<Bitmap>(filters.targetImageFilter, "bitmap").width)
        frame(filters.targetImageFilter)
        TestMediaStore.waitUntil { editor.currentVersion == 1 }
        val saved = Editor.current(editor)
        assertEquals(40, saved.width)
        assertTrue(Editor.isRed(saved.getPixel(2, 2)) && Editor.isBlue(saved.getPixel(37, 2)))   // unfiltered: no GL ran
    }
}
