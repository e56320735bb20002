package com.easy.apps.easygallery.viewer

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.MediaListAdapter
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.Splash
import com.easy.apps.easygallery.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Media
import renmero.viewtree.walkViewTree

/** Test steps of the viewer tests: the program's start with storage access, and a tap on a media cell of the timeline. */
object Timeline {
    /** The device's storage with media access granted; before any media is added. */
    fun storage() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
    }

    /** Splash -> MainActivity. */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** Waits for the timeline to show [count] media, then taps the first one that [which] accepts; returns it. */
    fun tap(main: MainActivity, count: Int, which: (Media) -> Boolean): Media {
        TestMediaStore.waitUntil { main.supportFragmentManager.fragments.any { it is MainPageFragment && it.view != null } }
        val page = main.supportFragmentManager.fragments.first { it is MainPageFragment }
        val list = walkViewTree(page.requireView()).filterIsInstance<RecyclerView>().first()
        val timeline = list.adapter as MediaListAdapter
        TestMediaStore.waitUntil { timeline.items.count { it is Media } == count }
        val index = timeline.items.indexOfFirst { it is Media && which(it) }
        TestMediaStore.waitUntil {
            list.measure(exactly(1080), exactly(1920)); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(index) != null
        }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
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

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)
}
