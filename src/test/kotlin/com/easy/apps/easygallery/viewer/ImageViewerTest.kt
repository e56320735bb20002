package com.easy.apps.easygallery.viewer

import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.MediaListAdapter
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.ImageActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.Splash
import com.easy.apps.easygallery.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Media
import renmero.viewtree.walkViewTree
import java.io.File

/** V1: tapping an image of the timeline opens the image viewer on it. */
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
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        TestMediaStore.waitUntil { main.supportFragmentManager.fragments.any { it is MainPageFragment && it.view != null } }
        val page = main.supportFragmentManager.fragments.first { it is MainPageFragment }
        val list = walkViewTree(page.requireView()).filterIsInstance<RecyclerView>().first()
        val timeline = list.adapter as MediaListAdapter
        TestMediaStore.waitUntil { timeline.items.size == 3 }
        val index = timeline.items.indexOfFirst { it is Media }
        val tapped = timeline.items[index] as Media
        TestMediaStore.waitUntil {
            list.measure(exactly(1080), exactly(1920)); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(index) != null
        }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val open = shadowOf(main).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, open.component!!.className)
        val viewer = Robolectric.buildActivity(ImageActivity::class.java, open).setup().get()
        // the viewer shows the tapped image among the open list, and swiping shows the other one
        TestMediaStore.waitUntil { viewer.mediaList.items.size == 2 && viewer.media?.path == tapped.path }
        viewer.viewPager.currentItem = 1 - viewer.viewPager.currentItem
        TestMediaStore.waitUntil { viewer.media?.path != tapped.path }
        assertEquals(images.map { it.path }.toSet(), setOf(tapped.path, viewer.media!!.path))
        // share sends the shown image
        viewer.bottomBinding.share.performClick()
        TestMediaStore.waitUntil { shadowOf(viewer).peekNextStartedActivity() != null }
        val share = shadowOf(viewer).nextStartedActivity
        val send = share.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        assertEquals(viewer.media!!.uriOfMediaContent.lastPathSegment, send.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!.lastPathSegment)
    }

    private fun exactly(px: Int) = android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY)
}
