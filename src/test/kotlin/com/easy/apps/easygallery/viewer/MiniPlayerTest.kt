package com.easy.apps.easygallery.viewer

import android.provider.MediaStore
import android.view.View
import app.gallery.ui3.AudioPlayerDialog
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.views.MiniPlayerView
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Media
import renmero.playback.service.PlaybackService

/** V3: audio minimised to the mini player on the main screen plays on, and a folder screen opened then shows the mini player too; its close stops playback. */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerTest {
    @Test
    fun theFolderScreenShowsTheMiniPlayerOfThePlayingAudio() {
        val app = RuntimeEnvironment.getApplication()
        val main = Timeline.startWithSongs()
        val sheet = Timeline.openSong(main).sheet
        shadowOf(app).nextStoppedService
        (sheet.binding as DialogAudioBinding).minimize.performClick()
        TestMediaStore.waitUntil { main.supportFragmentManager.findFragmentByTag("audio_dialog") == null }

        val folder = MainScreens.openFolder(main, "Music")
        val miniPlayer = folder.findViewById<View>(R.id.miniPlayer) as MiniPlayerView
        TestMediaStore.waitUntil { miniPlayer.visibility == View.VISIBLE && miniPlayer.hideHandler != null }
        miniPlayer.binding.closeButton.performClick()
        assertEquals(PlaybackService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        TestMediaStore.waitUntil { miniPlayer.visibility == View.GONE }
    }
}
