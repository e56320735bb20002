package com.easy.apps.easygallery.viewer

import app.gallery.list.MediaListAdapter
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.ImageActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Media
import java.io.File

/** V1: tapping an image of the timeline opens the image viewer on it; a tap on the image toggles the controls; swipe; share. */
@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {
    private lateinit var images: List<File>

    @Before
    fun addMedia() {
        MainScreens.storage()
        images = listOf(TestMediaStore.addImage("DCIM/Camera", "a.png"), TestMediaStore.addImage("DCIM/Camera", "b.png"))
    }

    @Test
    fun tappingAnImageOpensTheViewerOnIt() {
        val main = MainScreens.start()
        val list = MainScreens.recycler<MainPageFragment>(main)
        val timeline = list.adapter as MediaListAdapter
        TestMediaStore.waitUntil { timeline.items.size == 3 }
        val index = timeline.items.indexOfFirst { it is Media }
        val tapped = timeline.items[index] as Media
        MainScreens.tap(list, index)
        TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val open = shadowOf(main).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, open.component!!.className)
        val viewer = Robolectric.buildActivity(ImageActivity::class.java, open).setup().get()
        // the viewer shows the tapped image among the open list
        TestMediaStore.waitUntil { viewer.mediaList.items.size == 2 && viewer.media?.path == tapped.path }
        // a tap on the image hides the controls, another shows them again
        TestMediaStore.waitUntil { viewer.mediaList.findFragment(viewer.viewPager.currentItem)?.binding != null }
        val image = (viewer.mediaList.findFragment(viewer.viewPager.currentItem)!!.binding as FragmentImageViewerBinding).scaleImageView
        TestMediaStore.waitUntil { viewer.viewModel.mediaLiveData.value == true } // the enter transition's end (or its check) shows the media and controls
        assertEquals(true, viewer.controlsVisible)
        val shownAt = listOf(viewer.bottomBinding.share, viewer.binding.home).associateWith { android.graphics.Rect().apply { it.getGlobalVisibleRect(this) } }
        image.performClick()
        assertEquals(false, viewer.controlsVisible)
        // hidden, they fade out and move off the screen: a tap where the share or the close button stands
        // reaches the image and shows the controls again, and neither button acts
        for (button in listOf(viewer.bottomBinding.share, viewer.binding.home)) {
            if (viewer.controlsVisible) image.performClick()
            TestMediaStore.waitUntil { viewer.binding.controllerBox.alpha == 0f }
            MainScreens.tapAt(viewer.window.decorView, shownAt.getValue(button))
            TestMediaStore.waitUntil { viewer.controlsVisible }
            assertEquals(null, shadowOf(viewer).peekNextStartedActivity())
            assertEquals(false, viewer.isFinishing)
        }
        // swiping shows the other one
        viewer.viewPager.currentItem = 1 - viewer.viewPager.currentItem
        TestMediaStore.waitUntil { viewer.media?.path != tapped.path }
        assertEquals(images.map { it.path }.toSet(), setOf(tapped.path, viewer.media!!.path))
        // and its page shows the image: once drawn and ready, the page's image view is opaque over the hidden thumbnail
        val shown = (viewer.mediaList.findFragment(viewer.viewPager.currentItem)!!.binding as FragmentImageViewerBinding).scaleImageView
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888))
        TestMediaStore.waitUntil { shown.draw(canvas); shown.isReady && shown.alpha == 1f }
        // rotated, the save button shows; with the controls hidden, a tap where it stands shows them again and saves nothing
        viewer.topBinding.rotate.performClick()
        TestMediaStore.waitUntil { viewer.topBinding.save.width > 0 }
        val saveAt = android.graphics.Rect().also { viewer.topBinding.save.getGlobalVisibleRect(it) }
        shown.performClick()
        TestMediaStore.waitUntil { viewer.binding.controllerBox.alpha == 0f }
        MainScreens.tapAt(viewer.window.decorView, saveAt)
        TestMediaStore.waitUntil { viewer.controlsVisible }
        // share sends the shown image
        MainScreens.touch(viewer.bottomBinding.share) // at its place, the controls shown again
        TestMediaStore.waitUntil { shadowOf(viewer).peekNextStartedActivity() != null }
        val share = shadowOf(viewer).nextStartedActivity
        val send = share.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        assertEquals(viewer.media!!.uriOfMediaContent.lastPathSegment, send.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!.lastPathSegment)
    }
}
