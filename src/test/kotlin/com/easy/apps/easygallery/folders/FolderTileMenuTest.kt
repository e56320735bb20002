package com.easy.apps.easygallery.folders

import android.Manifest
import android.view.View
import app.gallery.list.FolderAdapter
import app.gallery.ui3.FolderMenuDialog
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder
import java.io.File

/** F2: a long press on a folder tile opens the folder menu; "hide" writes the folder's .nomedia. */
@RunWith(RobolectricTestRunner::class)
class FolderTileMenuTest {
    @Test
    fun hideFromTheTileMenuWritesNomedia() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        val camera = TestMediaStore.addImage("DCIM/Camera", "a.png").parentFile!!
        TestMediaStore.addImage("Pictures/Trips", "c.png")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        val main = FolderTests.startMain()
        val list = FolderTests.recycler(main, FolderListFragment::class.java)
        val folders = list.adapter as FolderAdapter
        TestMediaStore.waitUntil { folders.items.size == 2 }
        val index = folders.items.indexOfFirst { File((it as Folder).path) == camera }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performLongClick()

        val page = main.supportFragmentManager.fragments.first { it is FolderListFragment }
        TestMediaStore.waitUntil { menu(main) != null }
        menu(main)!!.requireView().findViewById<View>(R.id.hideSHow)!!.performClick()
        TestMediaStore.waitUntil { File(camera, ".nomedia").exists() }
        assertTrue(page.isAdded)
    }

    private fun menu(main: androidx.fragment.app.FragmentActivity): FolderMenuDialog? =
        (main.supportFragmentManager.fragments + main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<FolderMenuDialog>().firstOrNull { it.view != null }
}
