package com.easy.apps.easygallery.activity

import app.gallery.list.FolderAdapter
import app.gallery.ui4.CoverLauncher
import app.gallery2.BaseMediaFragment2
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder

/** A6 (partly): the cover picker opens for a folder as its tile menu opens it, on that folder's page. */
@RunWith(RobolectricTestRunner::class)
class CoverPickerTest {
    @Test
    fun thePickerOpensOnTheFoldersPage() {
        MainScreens.storage()
        TestMediaStore.addImage("DCIM/Camera", "a.png")
        val main = MainScreens.start()
        val folders = MainScreens.recycler<FolderListFragment>(main).adapter as FolderAdapter
        TestMediaStore.waitUntil { folders.items.isNotEmpty() }
        val folder = folders.items.first() as Folder
        CoverLauncher.openCoverActivity(main, folder)
        val picker = Robolectric.buildActivity(CoverActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        TestMediaStore.waitUntil { picker.supportFragmentManager.fragments.any { it is BaseMediaFragment2<*> && it.view != null } }
        // the picker's page is the folder's (choosing a media there is not reached yet: the page lists none)
        val page = picker.supportFragmentManager.fragments.first { it is BaseMediaFragment2<*> } as app.gallery2.FolderFragment
        assertEquals(folder.path, page.folderPath)
    }
}
