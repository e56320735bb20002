package com.easy.apps.easygallery.viewer

import android.app.NotificationManager
import android.content.Context
import android.provider.MediaStore
import android.view.View
import app.gallery.ui3.AudioPlayerDialog
import app.playback.PlaybackController
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Media
import renmero.playback.service.PlaybackService

/**
 * V3: tapping an audio file of the timeline opens the audio player sheet, which plays the open audio
 * from the tapped one through PlaybackService's player; its buttons and seek bar, the media
 * notification and the mini player act on that player; a rename from its More menu (M5) names the
 * renamed file and plays on from it. (The bytes are no real audio: what media3
 * gives without decoding is checked, so "playing" is the player's request to play.)
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [com.easy.apps.easygallery.editor.ScanningMediaScanner::class])
class AudioPlayerTest {
    @Test
    fun tappingAnAudioFileOpensThePlayerSheet() {
        val app = RuntimeEnvironment.getApplication()
        val main = Timeline.startWithSongs()
        // the service's player plays the open audio from the tapped file
        val (tapped, service, sheet, controls) = Timeline.openSong(main)
        // the tap stopped any playback, then the sheet bound the service, which Android creates then
        assertEquals(PlaybackService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        val player = controls.player!!
        assertTrue(player.playWhenReady)
        val sheetViews = sheet.binding as DialogAudioBinding
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

        // speed 1.0 -> 1.5, saved and given to the player
        sheetViews.speed.performClick()
        assertEquals(1.5f, prefs.getFloat("speed_a", 0f))
        assertEquals(1.5f, player.playbackParameters.speed)
        // repeat off -> all, saved and given to the player
        sheetViews.repeatMode.performClick()
        assertEquals(2, prefs.getInt("repeat_mode_a", 0))
        assertEquals(androidx.media3.common.Player.REPEAT_MODE_ALL, player.repeatMode)
        // next, previous
        sheetViews.next.performClick()
        TestMediaStore.waitUntil { controls.currentPath != tapped.path }
        sheetViews.prev.performClick()
        TestMediaStore.waitUntil { controls.currentPath == tapped.path }
        // seek: touching the bar pauses, letting it go seeks to its value
        val bar = sheetViews.seekBar
        TestMediaStore.waitUntil { bar.width > 0 && bar.valueTo == 60000f }
        val touch = { action: Int -> bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, bar.width / 2f, bar.height / 2f, 0)) }
        touch(android.view.MotionEvent.ACTION_DOWN)
        assertEquals(false, player.playWhenReady)
        touch(android.view.MotionEvent.ACTION_UP)
        assertTrue(player.currentPosition in 20000L..40000L)
        // play (the player is not playing: without decoding it never is): the open audio is loaded again and played
        var reloads = 0
        player.addListener(object : androidx.media3.common.Player.Listener {
            override fun onTimelineChanged(timeline: androidx.media3.common.Timeline, reason: Int) {
                if (reason == androidx.media3.common.Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) reloads++
            }
        })
        sheetViews.play.performClick()
        TestMediaStore.waitUntil { reloads == 1 && player.playWhenReady && controls.currentPath == tapped.path }

        // the media notification of the current file, whose "next" moves the player on
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        TestMediaStore.waitUntil { notifications.getNotification(101)?.extras?.getString(android.app.Notification.EXTRA_TITLE) == tapped.name }
        val next = notifications.getNotification(101).actions.first { it.title == app.getString(com.easy.apps.easygallerypro.R.string.pip_next) }
        next.actionIntent.send()
        TestMediaStore.waitUntil { controls.currentPath != tapped.path }

        // renaming the playing song from the sheet's More menu (M5): the sheet names it, and the player, built anew, goes on from it
        val renamed = java.io.File(java.io.File(tapped.path).parent, "renamed.mp3").path
        TestMediaStore.waitUntil { sheet.prefOpenMediasAudio.last?.path == controls.currentPath } // the song that More acts on
        sheetViews.more.performClick()
        MainScreens.dialog(main, "menu_dialog").dialog!!.findViewById<View>(R.id.rename).performClick()
        val nameDialog = MainScreens.dialog(main, "media_name").dialog!!
        nameDialog.findViewById<android.widget.EditText>(R.id.editText).setText("renamed")
        nameDialog.findViewById<View>(R.id.positive).performClick()
        TestMediaStore.waitUntil { sheetViews.name.text == "renamed.mp3" && controls.currentPath == renamed && controls.player?.playWhenReady == true }
        sheetViews.prev.performClick()
        TestMediaStore.waitUntil { controls.currentPath == tapped.path }
        sheetViews.next.performClick()
        TestMediaStore.waitUntil { controls.currentPath == renamed }

        // minimising (background playback on) closes the sheet and shows the mini player; its close stops playback
        val playing = controls.player
        sheetViews.minimize.performClick()
        TestMediaStore.waitUntil { main.supportFragmentManager.findFragmentByTag("audio_dialog") == null }
        val miniPlayer = main.findViewById<View>(com.easy.apps.easygallerypro.R.id.miniPlayer) as com.easy.apps.easygallery.views.MiniPlayerView
        TestMediaStore.waitUntil { miniPlayer.visibility == View.VISIBLE && miniPlayer.layoutParams.height > 0 }
        assertEquals("renamed.mp3", miniPlayer.binding.trackName.text.toString())
        assertTrue(controls.player === playing) // playing on in the background
        miniPlayer.binding.closeButton.performClick()
        assertEquals(PlaybackService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        TestMediaStore.waitUntil { miniPlayer.visibility == View.GONE }
    }
}
