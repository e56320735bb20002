package com.easy.apps.easygallery.actions

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.FolderAdapter
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.Splash
import com.easy.apps.easygallery.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder
import renmero.viewtree.walkViewTree
import java.io.File

/** Test helper for the actions on media: the program's start and the way to one folder's screen. */
object ActionsStart {
    fun grant() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
    }

    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    inline fun <reified F : Fragment> recycler(activity: FragmentActivity): RecyclerView {
        TestMediaStore.waitUntil { activity.supportFragmentManager.fragments.any { it is F && it.view != null } }
        val page = activity.supportFragmentManager.fragments.first { it is F }
        return walkViewTree(page.requireView()).filterIsInstance<RecyclerView>().first()
    }

    /** The view of the list's item at [index], after laying the list out on a phone-sized screen. */
    fun itemView(list: RecyclerView, index: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        TestMediaStore.waitUntil { list.scrollToPosition(index); list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** From the main screen's folders tab, taps the tile of [name] and builds the screen that it starts. */
    fun openFolder(main: MainActivity, name: String): Activity {
        val list = recycler<FolderListFragment>(main)
        val folders = list.adapter as FolderAdapter
        TestMediaStore.waitUntil { folders.items.any { it is Folder && File(it.path).name == name } }
        val index = folders.items.indexOfFirst { it is Folder && File(it.path).name == name }
        itemView(list, index).performClick()
        val next = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }
}
