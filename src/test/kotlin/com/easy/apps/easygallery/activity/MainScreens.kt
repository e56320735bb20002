package com.easy.apps.easygallery.activity

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.FolderAdapter
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import renmero.items.Folder
import renmero.items.Media
import renmero.viewtree.walkViewTree
import java.io.File

/** Test steps shared by the tests: the program's start as a user makes it, and the ways through its screens. */
object MainScreens {
    /** The device's storage, with the media permissions granted; before any media is added. */
    fun storage() {
        val app = RuntimeEnvironment.getApplication()
        if (app.checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED) return
        ShadowEnvironment.addExternalDir("external")
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
    }

    /** Splash -> MainActivity, with the storage and permissions of [storage]. */
    fun start(): MainActivity {
        storage()
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** The list of the page [F] of [activity], once the page is shown. */
    inline fun <reified F : Fragment> recycler(activity: FragmentActivity): RecyclerView {
        TestMediaStore.waitUntil { activity.supportFragmentManager.fragments.any { it is F && it.view != null } }
        val page = activity.supportFragmentManager.fragments.first { it is F }
        return walkViewTree(page.requireView()).filterIsInstance<RecyclerView>().first()
    }

    /** The view of the list's item at [index], laid out on a phone-sized screen and scrolled to. */
    fun itemView(list: RecyclerView, index: Int): View {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        TestMediaStore.waitUntil {
            list.scrollToPosition(index); list.measure(exactly(1080), exactly(1920)); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(index) != null
        }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** From the main screen's folders tab, taps the tile of [name] and builds the screen that it starts. */
    fun openFolder(main: MainActivity, name: String): Activity {
        val list = recycler<FolderListFragment>(main)
        val folders = list.adapter as FolderAdapter
        TestMediaStore.waitUntil { folders.items.any { it is Folder && File(it.path).name == name } }
        itemView(list, folders.items.indexOfFirst { it is Folder && File(it.path).name == name }).performClick()
        val next = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** Clicks the item [id] of the popup menu shown last (the screens' "more" menus). */
    fun clickPopupItem(id: Int) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val menu = walkViewTree(popup).filterIsInstance<android.widget.ListView>().first()
        val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).itemId == id }
        menu.performItemClick(null, position, 0)
    }

    /** The media that a grid shows. */
    fun media(list: RecyclerView): List<Media> = when (val a = list.adapter) {
        is app.gallery.list.MediaListAdapter -> a.items.filterIsInstance<Media>()
        is app.gallery.list.MediaAdapter -> a.items.filterIsInstance<Media>()
        else -> emptyList()
    }
}
