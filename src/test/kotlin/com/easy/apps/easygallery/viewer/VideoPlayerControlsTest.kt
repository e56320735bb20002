/*
 * Drives the video player's top and bottom control bindings after a tapped video plays. Each click
 * is checked twice: against the value stored in the app's default shared preferences, and against
 * the media3 player that PlaybackService holds. The settings dialog is then checked by its stored
 * value alone. The checks run in order on one player and one preferences file.
 */
package com.easy.apps.easygallery.viewer

import android.content.Context
import android.provider.MediaStore
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.databinding.ControllerBottomVideoBinding
import com.easy.apps.easygallerypro.databinding.ControllerTopVideoBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renmero.items.Media

/** V2: the video player's speed and repeat buttons (saved, and given to the player) and its settings dialog. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerControlsTest {
    @Test
    fun speedRepeatAndSettings() {
        MainScreens.storage()
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("clip.mp4", "clip2.mp4"))
            TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera", name, "video/mp4", 5000) { it.write(ByteArray(2048)) }
        val main = MainScreens.start()
        // Returns only once the player holds both clips and is on the tapped one, so the clicks
        // below act on a ready player.
        val (activity, controls) = Timeline.playTappedVideo(main)
        val player = controls.player!!
        // The package name plus "_preferences" is the default shared-preferences file, which holds
        // the keys checked below.
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        val top = activity.topBinding.value as ControllerTopVideoBinding
        val bottom = activity.bottomBinding.value as ControllerBottomVideoBinding

        // speed 1.0 -> 1.5, saved and given to the player
        top.speed.performClick()
        // A default of 0f means a key that was never written fails here, instead of matching.
        assertEquals(1.5f, prefs.getFloat("speed_vde", 0f))
        assertEquals(1.5f, player.playbackParameters.speed)
        // repeat off -> all, saved and given to the player
        bottom.repeatMode.performClick()
        // 2 is the stored repeat state; it equals media3's REPEAT_MODE_ALL, checked on the player
        // next.
        assertEquals(2, prefs.getInt("repeat_mode_v", 0))
        assertEquals(androidx.media3.common.Player.REPEAT_MODE_ALL, player.repeatMode)
        // the video settings dialog: auto play on, saved
        top.pref.performClick()
        // Safe cast and null checks, because the fragment is only findable, and its dialog only
        // showing, once the transaction has run.
        TestMediaStore.waitUntil { (activity.supportFragmentManager.findFragmentByTag("video_pref") as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true }
        val settings = (activity.supportFragmentManager.findFragmentByTag("video_pref") as androidx.fragment.app.DialogFragment).requireDialog()
        settings.findViewById<android.widget.CompoundButton>(com.easy.apps.easygallerypro.R.id.autoPlaying)!!.performClick()
        // A default of false means only a saved true passes, so the click must have written the
        // key.
        assertEquals(true, prefs.getBoolean("autoplay_v", false))
    }
}
