package com.easy.apps.easygallery.viewer

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.media.session.MediaSessionManager
import android.os.Bundle
import android.view.View
import app.playback.PlaybackController
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.views.MiniPlayerView
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding
import app.gallery.ui3.AudioPlayerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import kotlinx.coroutines.runBlocking
import renmero.items.Media
import renmero.playback.service.PlaybackService

/**
 * V3, background play: with the sheet's background setting off, the player pauses when the app goes
 * to the background (PlaybackService's observer of the process lifecycle) and plays again when it comes
 * back, and closing the sheet releases the player and stops the service; with it on (the sheet's
 * minimise button), the sheet closes and the player plays on in the background. The media notification's
 * play, pause and previous buttons and the media session's close act on PlaybackService's player as the
 * system sends them.
 */
@RunWith(RobolectricTestRunner::class)
class AudioBackgroundTest {
    /**
     * The app's activities between their start and stop, which Home stops all together (the finished
     * Splash among them: Robolectric leaves it started, where Android would have destroyed it).
     */
    private val started = mutableListOf<Activity>()

    private fun toBackground() {
        for (activity in started.toList().reversed()) {
            ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity)
            ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performStop",
                ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(String::class.java, "stop"))
        }
        // ProcessLifecycleOwner reports the stop 700 ms after the last activity's
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    private fun toForeground(activity: Activity) {
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performRestart",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(String::class.java, "resume"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun playsOnInTheBackgroundOnlyWithTheSetting() {
        val app = RuntimeEnvironment.getApplication()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { if (activity !in started) started += activity }
            override fun onActivityStopped(activity: Activity) { started -= activity }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // Android creates the manifest's providers before the app's activities; Robolectric leaves them out:
        // androidx.startup's, whose process lifecycle follows the activities, is made here as Android would
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, app.packageName + ".androidx-startup")
        val main = Timeline.startWithSongs()
        val (tapped, service, sheet, controls) = Timeline.openSong(main)
        val player = controls.player!!
        assertTrue(player.playWhenReady)
        shadowOf(app).nextStoppedService // the tap's stop of any earlier playback

        // background play off (the default): the app in the background pauses the player, back in front it plays again
        assertFalse(sheet.prefPlayer.backgroundPlaybackAudio)
        toBackground()
        assertFalse(player.playWhenReady)
        toForeground(main)
        TestMediaStore.waitUntil { player.playWhenReady }

        // the media notification's buttons, whose intents the system sends to PlaybackService's receiver
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        TestMediaStore.waitUntil { notifications.getNotification(101)?.extras?.getString(Notification.EXTRA_TITLE) == tapped.name }
        val posted = notifications.getNotification(101)
        val button = { notification: Notification, action: String ->
            notification.actions.first { shadowOf(it.actionIntent).savedIntent.action == "renmero.playback.$action" }.actionIntent }
        // pause: the player never plays without decoding, so the posted notification shows play; the pause
        // button is the one of the notification the app builds for a playing player
        val asPlaying = runBlocking { service.notificationManager!!.createNotification(tapped as Media?, true, null, 0L, 0) }!!
        button(asPlaying, "ACTION_PAUSE").send()
        TestMediaStore.waitUntil { !player.playWhenReady }
        button(posted, "ACTION_PLAY").send()
        TestMediaStore.waitUntil { player.playWhenReady }
        button(posted, "ACTION_NEXT").send()
        TestMediaStore.waitUntil { controls.currentPath != tapped.path }
        button(posted, "ACTION_PREVIOUS").send()
        TestMediaStore.waitUntil { controls.currentPath == tapped.path }

        // closing the sheet (Back) with background play off releases the player and stops the service
        sheet.dialog!!.cancel()
        TestMediaStore.waitUntil { main.supportFragmentManager.findFragmentByTag("audio_dialog") == null }
        assertEquals(null, controls.player)
        assertEquals(PlaybackService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        val miniPlayer = main.findViewById<View>(R.id.miniPlayer) as MiniPlayerView
        assertEquals(View.GONE, miniPlayer.visibility)
        service.onDestroy() // as Android does with a stopped service that nothing binds

        // background play on (the sheet's minimise button): the sheet closes, the mini player shows, and the
        // player plays on with the app in the background
        Timeline.tap(main, 2) { it.path == tapped.path }
        shadowOf(app).nextStoppedService
        val service2 = Timeline.playbackServiceFor("audio")
        TestMediaStore.waitUntil { main.supportFragmentManager.findFragmentByTag("audio_dialog")?.view != null }
        val sheet2 = main.supportFragmentManager.findFragmentByTag("audio_dialog") as AudioPlayerDialog
        val controls2 = service2.player as PlaybackController
        TestMediaStore.waitUntil { controls2.player?.playWhenReady == true && controls2.currentPath == tapped.path }
        val player2 = controls2.player!!
        (sheet2.binding as DialogAudioBinding).minimize.performClick()
        assertTrue(sheet2.prefPlayer.backgroundPlaybackAudio)
        TestMediaStore.waitUntil { main.supportFragmentManager.findFragmentByTag("audio_dialog") == null }
        TestMediaStore.waitUntil { miniPlayer.visibility == View.VISIBLE }
        toBackground()
        assertTrue(controls2.player === player2 && player2.playWhenReady)
        toForeground(main)

        // close: a custom action of the media session the notification names, which the system's media
        // controls show; Robolectric has no session service to carry it, so it is handed to the session
        // as the framework does when a controller sends it
        TestMediaStore.waitUntil { notifications.getNotification(101)?.extras?.getString(Notification.EXTRA_TITLE) == tapped.name }
        val session = service2.notificationManager!!.mediaSession
        assertEquals(session.sessionToken.token, notifications.getNotification(101).extras.getParcelable<android.media.session.MediaSession.Token>(Notification.EXTRA_MEDIA_SESSION))
        ReflectionHelpers.callInstanceMethod<Any>(session.mediaSession, "dispatchCustomAction",
            ClassParameter.from(MediaSessionManager.RemoteUserInfo::class.java, MediaSessionManager.RemoteUserInfo("com.android.systemui", 0, 1000)),
            ClassParameter.from(String::class.java, "renmero.playback.ACTION_STOP"), ClassParameter.from(Bundle::class.java, null))
        TestMediaStore.waitUntil { !player2.playWhenReady }
        assertEquals(PlaybackService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(PlaybackService.running)
        TestMediaStore.waitUntil { miniPlayer.visibility == View.GONE }
    }
}
