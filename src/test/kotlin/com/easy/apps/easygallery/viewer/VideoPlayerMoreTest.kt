package com.easy.apps.easygallery.viewer

import android.content.Context
import android.media.AudioManager
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.databinding.ControllerBottomVideoBinding
import com.easy.apps.easygallerypro.databinding.ControllerTopVideoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Media

/**
 * V2: the rest of the video player: play/pause, next/previous, seek by the bar, resize, the
 * brightness / volume / seek swipes and double taps on the video, and picture-in-picture with the
 * broadcasts of its buttons. The files hold MP3 frames: media3 reads their length, finds no decoder
 * and plays on its own clock, so "playing" is what the player reports without a picture or sound.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerMoreTest {
    @Test
    fun controlsGesturesAndPictureInPicture() {
        MainScreens.storage()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature("android.software.picture_in_picture", true)
        // clips of 3.5 minutes: the player plays on while the test waits (on the looper's clock) and is not to reach their end
        for (name in listOf("clip.mp4", "clip2.mp4"))
            TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera", name, "video/mp4", 208000) { it.write(mp3Frames(8000)) }
        val main = MainScreens.start()
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val (activity, controls) = Timeline.playTappedVideo(main)
        val tapped = controls.currentPath
        val player = controls.player!!
        val top = activity.topBinding.value as ControllerTopVideoBinding
        val bottom = activity.bottomBinding.value as ControllerBottomVideoBinding
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        TestMediaStore.waitUntil { player.isPlaying && activity.currentItem?.isPlaying == true }

        // the shown controls hide on their own; then a tap where the play button stood reaches the
        // video and shows them again, and the video plays on
        val playAt = android.graphics.Rect().also { bottom.play.getGlobalVisibleRect(it) }
        TestMediaStore.waitUntil { activity.binding.controllerBox.alpha == 0f }
        val time = android.os.SystemClock.uptimeMillis()
        touch(activity.window.decorView, time, time, MotionEvent.ACTION_DOWN, playAt.exactCenterX(), playAt.exactCenterY())
        touch(activity.window.decorView, time, time + 30, MotionEvent.ACTION_UP, playAt.exactCenterX(), playAt.exactCenterY())
        TestMediaStore.waitUntil { activity.controlsVisible }
        assertTrue(player.playWhenReady)

        // play/pause: the button, tapped at its place with the controls shown again, pauses the playing player, then plays it again
        TestMediaStore.waitUntil { activity.binding.bottomBar.translationY == 0f }
        MainScreens.touch(bottom.play)
        assertFalse(player.playWhenReady)
        TestMediaStore.waitUntil { activity.currentItem?.isPlaying == false }
        bottom.play.performClick()
        TestMediaStore.waitUntil { player.playWhenReady && player.isPlaying }

        // next / previous: the other video of the folder, and back
        bottom.next.performClick()
        TestMediaStore.waitUntil { controls.currentPath != tapped }
        bottom.prev.performClick()
        TestMediaStore.waitUntil { controls.currentPath == tapped }

        // seek: letting the bar go at its middle seeks there
        val bar = bottom.seekBar
        TestMediaStore.waitUntil { bar.width > 0 && bar.valueTo > 1000f }
        val touchBar = { action: Int -> bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width / 2f, bar.height / 2f, 0)) }
        touchBar(MotionEvent.ACTION_DOWN)
        touchBar(MotionEvent.ACTION_UP)
        assertTrue(player.currentPosition in (bar.valueTo * 0.3f).toLong()..(bar.valueTo * 0.7f).toLong())

        // resize: fit -> fill (AspectRatioFrameLayout's 3), saved for the portrait screen and given to the player view
        bottom.changeFormat.performClick()
        assertEquals(3, prefs.getInt("resize_video_mode_p", 0))
        assertEquals(3, activity.videoLayout.videoPlayer.resizeMode)

        // then fill -> zoom
        bottom.changeFormat.performClick()
        assertEquals(4, prefs.getInt("resize_video_mode_p", 0))
        assertEquals(4, activity.videoLayout.videoPlayer.resizeMode)

        // gestures on the video: swipes up on the left / right third raise brightness / volume,
        // a swipe right in the lower half seeks forward (the drag pauses, letting go plays on)
        val video = activity.videoLayout.root
        val width = video.width.toFloat()
        val height = video.height.toFloat()
        val audio = app.getSystemService(AudioManager::class.java)!!
        val brightness = activity.window.attributes.screenBrightness
        swipe(video, width / 6, height * 0.8f, width / 6, height * 0.3f)
        TestMediaStore.waitUntil { activity.window.attributes.screenBrightness > brightness }
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        swipe(video, width * 5 / 6, height * 0.8f, width * 5 / 6, height * 0.3f)
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume)
        // a swipe of a fifth of the width seeks on by a fifth of the bar's width in time, a bar counted as a minute at most
        val start = player.currentPosition
        val expected = start + (width / 5 * (minOf(60000L, player.duration) / bar.width)).toLong()
        swipe(video, width * 0.4f, height * 0.8f, width * 0.6f, height * 0.8f)
        TestMediaStore.waitUntil { player.currentPosition in expected - 300..expected + 1500 && player.playWhenReady }
        val center = activity.getCenterBinding()
        assertEquals(View.GONE, center.positionBox.visibility) // the swipe's position card goes with the finger
        // double taps: right third 10 s on, left third 10 s back, middle pauses; a side's box shows
        // the seconds of the burst (a double tap while it shows counts on) with its arrows fading in
        // turn, then goes, and the next burst starts from 10
        var before = player.currentPosition
        doubleTap(video, width * 5 / 6, height / 2)
        assertEquals(View.VISIBLE, center.rightDoubleTapBox.visibility)
        assertTrue(center.forwardPlayIc1.alpha == 0f && center.forwardPlayIc3.alpha > 0f)
        doubleTap(video, width * 5 / 6, height / 2)
        assertEquals("20 s", center.forwardSecTextView.text.toString())
        TestMediaStore.waitUntil { player.currentPosition in before + 19000..before + 22000 }
        for (x in listOf(width * 5 / 6, width / 6, width / 6)) {
            TestMediaStore.waitUntil { center.rightDoubleTapBox.visibility == View.GONE && center.leftDoubleTapBox.visibility == View.GONE }
            before = player.currentPosition
            doubleTap(video, x, height / 2)
            assertEquals("10 s", (if (x > width / 2) center.forwardSecTextView else center.backSecTextView).text.toString())
        }
        TestMediaStore.waitUntil { player.currentPosition in before - 11000..before - 9000 }
        TestMediaStore.waitUntil { activity.currentItem?.isPlaying == true && center.leftDoubleTapBox.visibility == View.GONE } // plays on after the seek, as the middle's toggle reads
        doubleTap(video, width / 2, height / 2)
        assertTrue(center.rightDoubleTapBox.visibility == View.GONE && center.leftDoubleTapBox.visibility == View.GONE)
        TestMediaStore.waitUntil { !player.playWhenReady && activity.currentItem?.isPlaying == false }
        doubleTap(video, width / 2, height / 2)
        TestMediaStore.waitUntil { player.playWhenReady && player.isPlaying && activity.currentItem?.isPlaying == true } // the PiP buttons read it

        // picture-in-picture: the top bar's button enters it; its buttons' broadcasts pause, play and go next
        top.pip.performClick()
        assertTrue(activity.isInPictureInPictureMode)
        activity.onPictureInPictureModeChanged(true, activity.resources.configuration) // the system's answer
        val actions = activity.buildPipParams().actions
        actions[1].actionIntent.send() // pause (playing)
        TestMediaStore.waitUntil { !player.playWhenReady && activity.currentItem?.isPlaying == false }
        activity.buildPipParams().actions[1].actionIntent.send() // play (paused)
        TestMediaStore.waitUntil { player.playWhenReady }
        actions[2].actionIntent.send() // next
        TestMediaStore.waitUntil { controls.currentPath != tapped }
    }

    /** [count] frames of silent MP3 (MPEG-1 layer III, 128 kbit/s, 44.1 kHz, mono): 417 bytes each, about 26 ms. */
    private fun mp3Frames(count: Int): ByteArray {
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0xC0.toByte() }
        return ByteArray(417 * count) { frame[it % 417] }
    }

    private fun touch(view: View, down: Long, time: Long, action: Int, x: Float, y: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    }

    private fun swipe(view: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        touch(view, t, t, MotionEvent.ACTION_DOWN, x0, y0)
        for (i in 1..5) touch(view, t, t + i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5)
        touch(view, t, t + 120, MotionEvent.ACTION_UP, x1, y1)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
    }

    private fun doubleTap(view: View, x: Float, y: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 130, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
    }
}
