package com.easy.apps.easygallery.activity

import android.view.View
import app.gallery.list.FolderAdapter
import app.gallery.ui3.FolderMenuDialog
import app.gallery2.BaseMediaFragment2
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder
import java.io.File

/**
 * A6: the tile menu's "cover" opens the cover picker on the folder's media; the tapped one becomes the folder's cover;
 * "use first item" drops it; an image chosen through the gallery button (the app's own picker) or taken with the camera
 * becomes the cover too; the picker left without a choice leaves the tile menus working.
 */
@RunWith(RobolectricTestRunner::class)
class CoverPickerTest {
    @Test
    fun theTappedMediaBecomesTheFoldersCover() {
        MainScreens.storage()
        TestMediaStore.addImage("DCIM/Camera", "a.png")
        val second = TestMediaStore.addImage("DCIM/Camera", "b.png")
        val main = MainScreens.start()
        val tiles = MainScreens.recycler<FolderListFragment>(main)
        val folders = tiles.adapter as FolderAdapter
        TestMediaStore.waitUntil { folders.items.isNotEmpty() }
        val folder = folders.items.first() as Folder
        MainScreens.longPress(tiles, 0)
        val menu = { (main.supportFragmentManager.fragments + main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<FolderMenuDialog>().firstOrNull { it.view != null } }
        TestMediaStore.waitUntil { menu() != null }
        menu()!!.requireView().findViewById<View>(R.id.folderCover)!!.performClick()
        TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val picker = Robolectric.buildActivity(CoverActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // the picker's page is the folder's, and lists its media
        val list = MainScreens.recycler<BaseMediaFragment2<*>>(picker)
        val page = picker.supportFragmentManager.fragments.first { it is BaseMediaFragment2<*> } as app.gallery2.FolderFragment
        assertEquals(folder.path, page.folderPath)
        TestMediaStore.waitUntil { MainScreens.media(list).size == 2 }
        val index = (list.adapter as app.gallery.list.MediaListAdapter).items.indexOfFirst { it is renmero.items.Media && File(it.path) == second }
        MainScreens.tap(list, index)
        TestMediaStore.waitUntil { picker.isFinishing }

        // the folder's tile shows the chosen cover
        TestMediaStore.waitUntil { folders.items.filterIsInstance<Folder>().any { it.path == folder.path && it.coverPath != null && File(it.coverPath!!) == second } }

        // opened again, the picker marks the chosen cover; "use first item" drops it, so the tile falls back to its first media
        MainScreens.longPress(tiles, 0)
        TestMediaStore.waitUntil { menu() != null }
        menu()!!.requireView().findViewById<View>(R.id.folderCover)!!.performClick()
        TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val again = Robolectric.buildActivity(CoverActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val firstItem = again.findViewById<android.widget.CompoundButton>(R.id.useFirstItem)!!
        TestMediaStore.waitUntil { MainScreens.media(MainScreens.recycler<BaseMediaFragment2<*>>(again)).size == 2 && again.getSelectablePlugin().getSelectedMedia().map { File(it.path) } == listOf(second) }
        assertEquals(false, firstItem.isChecked)
        firstItem.performClick()
        TestMediaStore.waitUntil { again.database.getCoverMap()[folder.node()] == null }

        // the gallery button asks the app's own picker (GET_CONTENT on MainActivity) for an image: the one chosen there becomes the cover
        again.findViewById<View>(R.id.gallery)!!.performClick()
        val getContent = shadowOf(again).nextStartedActivityForResult.intent
        val pick = Robolectric.buildActivity(com.easy.apps.easygallery.activity.main.MainActivity::class.java, getContent).setup().get()
        val timeline = MainScreens.recycler<app.page.MainPageFragment>(pick)
        val items = (timeline.adapter as app.gallery.list.MediaListAdapter).items
        TestMediaStore.waitUntil { MainScreens.media(timeline).size == 2 }
        MainScreens.tap(timeline, items.indexOfFirst { it is renmero.items.Media && File(it.path) == second })
        TestMediaStore.waitUntil { pick.selectablePlugin.actionMode != null }
        pick.selectablePlugin.itemListener.onActionItemClicked(pick.selectablePlugin.actionMode!!, pick.selectablePlugin.actionMode!!.menu.findItem(R.id.confirm))
        TestMediaStore.waitUntil { pick.isFinishing }
        shadowOf(again).receiveResult(getContent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        val chosen = shadowOf(pick).resultIntent.let { it.data ?: it.clipData!!.getItemAt(0).uri }.toString()
        TestMediaStore.waitUntil { again.isFinishing && again.database.getCoverMap()[folder.node()] == chosen }

        // the camera button (with the camera allowed) asks for a photo into a file of its own: the photo taken becomes the cover
        val camera = Robolectric.buildActivity(CoverActivity::class.java, again.intent).setup().get()
        shadowOf(camera.application).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(camera).clearNextStartedActivities()
        camera.findViewById<View>(R.id.camera)!!.performClick()
        TestMediaStore.waitUntil { shadowOf(camera).peekNextStartedActivityForResult() != null } // the granted answer comes posted
        val capture = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val photo = camera.cameraPickLauncher.extra as File
        second.copyTo(photo) // what the camera app writes to the output it was given
        shadowOf(camera).receiveResult(capture, android.app.Activity.RESULT_OK, null)
        // the photo is saved smaller into the app's covers folder, which the cover points at
        val covers = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), ".eg_covers")
        TestMediaStore.waitUntil { camera.database.getCoverMap()[folder.node()]?.let { File(it).parentFile == covers && File(it).exists() } == true }

        // the picker left with its home button, without a choice: the tile menus open again
        shadowOf(main).clearNextStartedActivities()
        MainScreens.longPress(tiles, 0)
        TestMediaStore.waitUntil { menu() != null }
        menu()!!.requireView().findViewById<View>(R.id.folderCover)!!.performClick()
        TestMediaStore.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val left = Robolectric.buildActivity(CoverActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        left.findViewById<View>(R.id.home)!!.performClick()
        TestMediaStore.waitUntil { left.isFinishing && menu() == null }
        MainScreens.longPress(tiles, 0)
        TestMediaStore.waitUntil { menu() != null }
    }
}
