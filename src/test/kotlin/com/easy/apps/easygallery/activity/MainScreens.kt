package com.easy.apps.easygallery.activity

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import renmero.viewtree.walkViewTree

/** Test helper: starts the program as a user does, with the media permissions granted, up to the main screen. */
object MainScreens {
    fun start(): MainActivity {
        ShadowEnvironment.addExternalDir("external")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** The list of the main screen's page [F], once the page is shown. */
    inline fun <reified F : Fragment> recycler(main: MainActivity): RecyclerView {
        TestMediaStore.waitUntil { main.supportFragmentManager.fragments.any { it is F && it.view != null } }
        val page = main.supportFragmentManager.fragments.first { it is F }
        return walkViewTree(page.requireView()).filterIsInstance<RecyclerView>().first()
    }
}
