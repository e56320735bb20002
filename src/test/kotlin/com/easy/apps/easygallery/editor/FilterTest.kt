package com.easy.apps.easygallery.editor

import android.view.View
import app.edit.FilterFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * E4 (partly): the filter screen opens on the current version with its 15 filters, None chosen. The filters
 * render through android.media.effect in a GL context (stubs/glfilter), which Robolectric lacks, so the
 * thumbnails (whose render also arms the taps), the duotone / strength previews and the filtered save are not
 * reached here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class FilterTest {
    @Test
    fun filterScreenListsTheFilters() {
        val (file, uri) = Editor.addImage()
        val editor = Editor.open(Editor.intent(file, uri)).get()
        Editor.home(editor)!!.requireView().requireViewById<View>(R.id.filter).performClick()
        TestMediaStore.waitUntil { (editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? FilterFragment)?.view != null }
        val filters = editor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as FilterFragment
        TestMediaStore.waitUntil { filters.filterItems.size == 15 && filters.previewBitmap != null }
        assertEquals(15, filters.filterItems.map { it.filter.javaClass }.toSet().size)
        assertTrue(filters.selectedFilter is filters.NoneFilter)
    }
}
