/*
 * Checks that, with the embedded player turned off, a tap on the timeline's only video starts a
 * VIEW intent for that video's content URI. The intent must carry the video's MIME type and grant
 * read access to the URI.
 */
package com.easy.apps.easygallery.viewer

import android.content.Intent
import android.provider.MediaStore
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Media

/** V2: with the embedded player turned off in the settings, tapping a video asks another app to play it. */
@RunWith(RobolectricTestRunner::class)
class VideoOutsidePlayerTest {
    @Test
    fun tappingAVideoAsksAnOutsidePlayer() {
        MainScreens.storage()
        val app = RuntimeEnvironment.getApplication()
        val file = TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera", "clip.mp4", "video/mp4", 5000) { it.write(ByteArray(2048)) }
        // Written before the main screen starts, so the setting is already saved when the tap
        // happens.
        renmero.prefs.PrefSettings(app).isUseEmbeddedPlayer = false
        val main = MainScreens.start()
        Timeline.tap(main, 1) { it.type == Media.Type.VIDEO }
        TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val open = shadowOf(main).nextStartedActivity
        // Built only to get the URI the app should send; this intent is never started.
        val view = MainScreens.viewIntent(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file, "video/mp4")
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(view.data, open.data)
        assertEquals("video/mp4", open.type)
        // Masked to that one bit, so any other flags the app adds don't affect the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
