/*
 * Checks the path of a VIEW intent for one of two videos in Movies, the video counterpart of the
 * image test: it must resolve to the video opener, and the opener must hand on an intent naming
 * VideoActivity. The player built from that intent must then hold both videos of the folder and
 * stand on the sent one. PlaybackService is registered for binding before the opener runs, since
 * the player works through that service.
 */
package com.easy.apps.easygallery.viewer

import android.provider.MediaStore
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.action_view.ActionViewVideoActivity
import com.easy.apps.easygallery.activity.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V4: another app's VIEW intent with a video's content URI opens the video player on it and closes. */
@RunWith(RobolectricTestRunner::class)
class OpenVideoFromOtherAppsTest {
    @Test
    fun viewIntentWithAVideoOpensThePlayer() {
        MainScreens.storage()
        val app = RuntimeEnvironment.getApplication()
        val video = TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "sent.mp4", "video/mp4", 5000) { it.write(ByteArray(2048)) }
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "other.mp4", "video/mp4", 5000) { it.write(ByteArray(2048)) }
        val view = MainScreens.viewIntent(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video, "video/mp4")
        // the intent reaches the app's video opener
        assertEquals(ActionViewVideoActivity::class.java.name, app.packageManager.resolveActivity(view.setPackage(app.packageName), 0)!!.activityInfo.name)

        // The returned service goes unused: the call only makes a bind with the "video" action
        // reach a created PlaybackService. It has to come before VideoActivity is built, because
        // Robolectric binds nothing by itself.
        Timeline.playbackServiceFor("video")
        val open = MainScreens.handOn(ActionViewVideoActivity::class.java, view)
        assertEquals(VideoActivity::class.java.name, open.component!!.className)
        // the player plays the folder's videos from the sent one
        val player = Robolectric.buildActivity(VideoActivity::class.java, open).setup().get()
        // An item count of 2 shows the player took the folder's list; the current path shows it
        // began at the sent video and not at the other one.
        TestMediaStore.waitUntil { player.playlist?.currentPath == video.path && player.playlist.itemCount == 2 }
    }
}
