package com.easy.apps.easygallery.activity

import android.provider.MediaStore
import android.view.View
import app.gallery.list.MediaListAdapter
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renmero.items.Media
import renmero.prefs.PrefSettings

/** S3: the media-type panel filters the timeline; a long press keeps only that type. S1: a new launch resets the filter. */
@RunWith(RobolectricTestRunner::class)
class TypeFilterTest {
    @Test
    fun typeButtonsFilterTheTimeline() {
        MainScreens.storage()
        TestMediaStore.addImage("DCIM/Camera", "a.png")
        TestMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "v.mp4", "video/mp4", 5000) { it.write(ByteArray(4096)) }
        TestMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", "s.mp3", "audio/mpeg", 5000) { it.write(ByteArray(4096)) }
        // the panel shows once the settings turn it on; with mixing, a tap adds a type to the kept ones
        PrefSettings(RuntimeEnvironment.getApplication()).apply { isShowMediaTypePanel = true; isMixTypes = true }
        val main = MainScreens.start()
        val timeline = MainScreens.recycler<MainPageFragment>(main).adapter as MediaListAdapter
        fun shown() = timeline.items.filterIsInstance<Media>().map { it.type }.toSet()
        // images and videos are the types kept at first
        TestMediaStore.waitUntil { shown() == setOf(Media.Type.IMAGE, Media.Type.VIDEO) }
        main.findViewById<View>(R.id.audio_type_btn)!!.performLongClick()
        TestMediaStore.waitUntil { shown() == setOf(Media.Type.AUDIO) }
        main.findViewById<View>(R.id.image_type_btn)!!.performClick()
        TestMediaStore.waitUntil { shown() == setOf(Media.Type.AUDIO, Media.Type.IMAGE) }

        // with "remember the type" off, a new launch from the launcher clears the filter (no type kept: every type shows)
        PrefSettings(RuntimeEnvironment.getApplication()).isRememberType = false
        Robolectric.buildActivity(Splash::class.java).setup()
        assertEquals(emptySet<Media.Type>(), main.prefTypes.types())
    }
}
