package com.easy.apps.easygallery.viewer

import android.provider.MediaStore
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Media

/**
 * V2: tapping a video of the timeline opens the video player, which plays the timeline's videos
 * from the tapped one through PlaybackService's player. (The bytes are no real video: media3's
 * decoding is not reached here, and "next" is left out: where the failed preparation leaves the
 * player depends on timing.)
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @Test
    fun tappingAVideoOpensThePlayer() {
        MainScreens.storage()
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera", "clip.mp4", "video/mp4", 5000) { it.write(ByteArray(2048)) }
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera", "clip2.mp4", "video/mp4", 5000) { it.write(ByteArray(2048)) }
        val main = MainScreens.start()
        Timeline.playbackServiceFor("video")
        val tapped = Timeline.tap(main, 2) { it.type == Media.Type.VIDEO }
        TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val open = shadowOf(main).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, open.component!!.className)
        val player = Robolectric.buildActivity(VideoActivity::class.java, open).setup().get()
        // the player plays the open list of videos from the tapped one
        TestMediaStore.waitUntil { player.playlist?.currentPath == tapped.path && player.playlist.itemCount == 2 }
    }
}
