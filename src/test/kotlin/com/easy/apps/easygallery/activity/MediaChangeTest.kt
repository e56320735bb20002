package com.easy.apps.easygallery.activity

import android.provider.MediaStore
import app.gallery.list.MediaListAdapter
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renmero.items.Media

/** B1: media that another app adds to the store while the gallery is open appear in its lists. */
@RunWith(RobolectricTestRunner::class)
class MediaChangeTest {
    @Test
    fun aStoreChangeRefreshesTheTimeline() {
        MainScreens.storage()
        TestMediaStore.addImage("DCIM/Camera", "a.png")
        val main = MainScreens.start()
        val timeline = MainScreens.recycler<MainPageFragment>(main).adapter as MediaListAdapter
        TestMediaStore.waitUntil { timeline.items.count { it is Media } == 1 }

        val added = TestMediaStore.addImage("Download", "b.png")
        // the system's media store tells its observers (Robolectric's does not)
        RuntimeEnvironment.getApplication().contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        TestMediaStore.waitUntil { timeline.items.any { it is Media && it.path == added.path } }
    }
}
