package com.easy.apps.easygallery.viewer

import android.app.Activity
import android.provider.MediaStore
import app.playback.PlaybackController
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.action_view.ActionViewAudioActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * V4: another app's VIEW intent with an audio file's content URI opens the file's folder, which
 * opens the audio player sheet on it, playing it; the opener closes.
 */
@RunWith(RobolectricTestRunner::class)
class OpenAudioFromOtherAppsTest {
    @Test
    fun viewIntentWithAnAudioFileOpensThePlayerSheet() {
        MainScreens.storage()
        val app = RuntimeEnvironment.getApplication()
        val song = TestMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", "sent.mp3", "audio/mpeg", 60000) { it.write(ByteArray(4096)) }
        TestMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", "other.mp3", "audio/mpeg", 60000) { it.write(ByteArray(4096)) }
        // the app's store of media began its first scan as the app started, before the test's files were there:
        // once it ends, the system's media store tells of them (Robolectric's does not), and the app's store has them
        val store = ((app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.component.AppComponent).mediaStore.get() as app.media.scan.FolderMediaSource2
        TestMediaStore.waitUntil { store.initJob.isCompleted }
        app.contentResolver.notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null)
        TestMediaStore.waitUntil { store.stateFlow.value.items.size == 2 }
        val view = MainScreens.viewIntent(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song, "audio/mpeg")
        // the intent reaches the app's audio opener
        assertEquals(ActionViewAudioActivity::class.java.name, app.packageManager.resolveActivity(view.setPackage(app.packageName), 0)!!.activityInfo.name)

        val service = Timeline.playbackServiceFor("audio")
        // media3's frame-release thread asks for vsyncs, and each one moves the clock on: none does here
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val open = MainScreens.handOn(ActionViewAudioActivity::class.java, view)
        // the opener hands the sent file on to its folder's screen, which opens the audio player sheet on it,
        // whose player (PlaybackService's) plays the sent file
        @Suppress("UNCHECKED_CAST")
        val folder = Robolectric.buildActivity(Class.forName(open.component!!.className) as Class<Activity>, open).setup().get() as androidx.fragment.app.FragmentActivity
        TestMediaStore.waitUntil { folder.supportFragmentManager.findFragmentByTag("audio_dialog")?.view != null }
        val controls = service.player as PlaybackController
        runCatching { TestMediaStore.waitUntil { controls.currentPath == song.path && controls.player?.playWhenReady == true } }
            .onFailure { throw AssertionError("playing ${controls.currentPath} (${controls.player?.playWhenReady}), sent ${song.path}") }
    }
}
