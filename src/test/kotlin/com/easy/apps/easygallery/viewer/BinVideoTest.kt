/*
 * Checks under Robolectric that a trashed video opened from the recycle bin starts VideoActivity
 * as a viewer of the bin. A video row is added to the test media store and moved to its trash, and
 * TrashActivity is built. The test waits for a Media item in the fragment's list and taps it. It
 * then checks only the recorded start intent, without running the player.
 */
package com.easy.apps.easygallery.viewer

import android.content.Intent
import android.provider.MediaStore
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.TrashActivity
import com.easy.apps.easygallery.activity.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Media
import renmero.viewtree.walkViewTree

/** V1: a video tapped in the bin opens the video player as a viewer of the bin (its "restore" shows). */
@RunWith(RobolectricTestRunner::class)
class BinVideoTest {
    @Test
    fun aVideoTappedInTheBinOpensThePlayerForTheBin() {
        MainScreens.storage()
        val app = RuntimeEnvironment.getApplication()
        val video = TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera", "clip.mp4", "video/mp4", 5000) { it.write(ByteArray(2048)) }
        TestMediaStore.trash(video, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        val bin = Robolectric.buildActivity(TrashActivity::class.java, Intent(app, TrashActivity::class.java)).setup().get()
        // The list also holds rows that are not Media, so the test waits for a Media item and taps
        // its index rather than position zero.
        TestMediaStore.waitUntil { bin.trashFragment.mediaList.items.any { it is Media } }
        val list = walkViewTree(bin.trashFragment.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        MainScreens.tap(list, bin.trashFragment.mediaList.items.indexOfFirst { it is Media })
        TestMediaStore.waitUntil { shadowOf(bin).peekNextStartedActivity() != null }

        val player = shadowOf(bin).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, player.component!!.className)
        // The default is false, so a missing extra also fails the check.
        assertEquals(true, player.getBooleanExtra("is_trash", false))
    }
}
