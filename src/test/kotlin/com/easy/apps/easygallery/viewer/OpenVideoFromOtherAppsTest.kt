package com.easy.apps.easygallery.viewer

import android.content.ContentUris
import android.content.Intent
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
import org.robolectric.Shadows.shadowOf

/** V4: another app's VIEW intent with a video's content URI opens the video player on it and closes. */
@RunWith(RobolectricTestRunner::class)
class OpenVideoFromOtherAppsTest {
    @Test
    fun viewIntentWithAVideoOpensThePlayer() {
        MainScreens.storage()
        val app = RuntimeEnvironment.getApplication()
        val video = TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "sent.mp4", "video/mp4", 5000) { it.write(ByteArray(2048)) }
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "other.mp4", "video/mp4", 5000) { it.write(ByteArray(2048)) }
        val id = app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DATA + "=?", arrayOf(video.path), null)!!.use { it.moveToFirst(); it.getLong(0) }
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id), "video/mp4")
        // the intent reaches the app's video opener
        assertEquals(ActionViewVideoActivity::class.java.name, app.packageManager.resolveActivity(view.setPackage(app.packageName), 0)!!.activityInfo.name)

        Timeline.playbackServiceFor("video")
        val opener = Robolectric.buildActivity(ActionViewVideoActivity::class.java, view).setup()
        TestMediaStore.waitUntil { shadowOf(opener.get()).peekNextStartedActivity() != null }
        val open = shadowOf(opener.get()).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, open.component!!.className)
        TestMediaStore.waitUntil { opener.get().isFinishing }
        // the player plays the folder's videos from the sent one
        val player = Robolectric.buildActivity(VideoActivity::class.java, open).setup().get()
        TestMediaStore.waitUntil { player.playlist?.currentPath == video.path && player.playlist.itemCount == 2 }
    }
}
