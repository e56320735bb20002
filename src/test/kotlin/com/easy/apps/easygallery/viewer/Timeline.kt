package com.easy.apps.easygallery.viewer

import app.gallery.list.MediaListAdapter
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Media

/** Test steps of the viewer tests: a tap on a media cell of the timeline. */
object Timeline {
    /** Taps the first of the timeline's two videos and builds the player it starts, once PlaybackService plays the tapped one among both. */
    fun playTappedVideo(main: MainActivity): Pair<com.easy.apps.easygallery.activity.video.VideoActivity, app.playback.PlaybackController> {
        val service = playbackServiceFor("video")
        val tapped = tap(main, 2) { it.type == Media.Type.VIDEO }
        TestMediaStore.waitUntil { org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null }
        val activity = org.robolectric.Robolectric.buildActivity(com.easy.apps.easygallery.activity.video.VideoActivity::class.java,
            org.robolectric.Shadows.shadowOf(main).nextStartedActivity).setup().get()
        val controls = service.player as app.playback.PlaybackController
        TestMediaStore.waitUntil { controls.player?.currentTimeline?.windowCount == 2 && controls.currentPath == tapped.path }
        return activity to controls
    }

    /** The main screen with two songs in Music, its timeline showing audio (the type panel off, audio the forced type). */
    fun startWithSongs(): MainActivity {
        com.easy.apps.easygallery.activity.MainScreens.storage()
        renmero.prefs.PrefSettings(org.robolectric.RuntimeEnvironment.getApplication()).apply { isShowMediaTypePanel = false; forceSelectedTypes = listOf(Media.Type.AUDIO) }
        for (name in listOf("song.mp3", "song2.mp3"))
            TestMediaStore.add(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", name, "audio/mpeg", 60000) { it.write(ByteArray(4096)) }
        val main = com.easy.apps.easygallery.activity.MainScreens.start()
        // media3's frame-release thread asks for vsyncs, and each one moves the clock on: none does here
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        return main
    }

    /** The audio sheet that a tapped song opens, on PlaybackService's player. */
    data class Song(val tapped: Media, val service: renmero.playback.service.PlaybackService, val sheet: app.gallery.ui3.AudioPlayerDialog, val controls: app.playback.PlaybackController)

    /** Taps the first of the timeline's two songs; once its sheet shows and the service's player holds both with the tapped one open, returns them. */
    fun openSong(main: MainActivity): Song {
        val tapped = tap(main, 2) { it.type == Media.Type.AUDIO }
        val service = playbackServiceFor("audio")
        TestMediaStore.waitUntil { main.supportFragmentManager.findFragmentByTag("audio_dialog")?.view != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("audio_dialog") as app.gallery.ui3.AudioPlayerDialog
        val controls = service.player as app.playback.PlaybackController
        TestMediaStore.waitUntil { controls.player?.currentTimeline?.windowCount == 2 && controls.currentPath == tapped.path }
        return Song(tapped, service, sheet, controls)
    }

    /** Taps the first of the timeline's [count] media and builds the image viewer that the tap starts; returns both. */
    fun openImage(main: MainActivity, count: Int): Pair<Media, com.easy.apps.easygallery.activity.ImageActivity> {
        val tapped = tap(main, count) { true }
        TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        return tapped to Robolectric.buildActivity(com.easy.apps.easygallery.activity.ImageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Picks [item] in the viewer's "more" menu and returns the intent of the screen it starts. */
    fun viewerMenu(viewer: com.easy.apps.easygallery.activity.ImageActivity, item: Int): android.content.Intent {
        viewer.binding.more.performClick()
        MainScreens.dialog(viewer, "media_menu").dialog!!.findViewById<android.view.View>(item)!!.performClick()
        TestMediaStore.waitUntil { shadowOf(viewer).peekNextStartedActivity() != null }
        return shadowOf(viewer).nextStartedActivity
    }

    /** Waits for the timeline to show [count] media, then taps the first one that [which] accepts; returns it. */
    fun tap(main: MainActivity, count: Int, which: (Media) -> Boolean): Media {
        val list = MainScreens.recycler<MainPageFragment>(main)
        val timeline = list.adapter as MediaListAdapter
        TestMediaStore.waitUntil { timeline.items.count { it is Media } == count }
        val index = timeline.items.indexOfFirst { it is Media && which(it) }
        MainScreens.tap(list, index)
        return timeline.items[index] as Media
    }

    /**
     * Robolectric binds no service by itself: the app's PlaybackService is created and what its
     * onBind returns is handed to whoever binds with [action] ("audio" or "video"), as Android would.
     */
    fun playbackServiceFor(action: String): renmero.playback.service.PlaybackService {
        val app = RuntimeEnvironment.getApplication()
        val intent = android.content.Intent(app, renmero.playback.service.PlaybackService::class.java).setAction(action)
        val service = Robolectric.buildService(renmero.playback.service.PlaybackService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        return service
    }
}
