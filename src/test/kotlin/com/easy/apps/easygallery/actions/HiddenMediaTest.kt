/*
 * Writes a folder with a .nomedia file and one image straight to disk, beside a normal stored
 * image. It waits for the folders tab to load, then clicks "show hidden" in the menu. It polls the
 * folder adapter until the hidden folder appears, then checks its flags.
 */
package com.easy.apps.easygallery.actions

import android.graphics.Bitmap
import android.os.Environment
import app.gallery.list.FolderAdapter
import app.page.FolderListFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Folder
import java.io.File

/** M6: "show hidden" in the main menu scans the folders that hold a .nomedia file and shows them in the folders tab's hidden section. */
@RunWith(RobolectricTestRunner::class)
class HiddenMediaTest {
    @Test
    fun showHiddenFindsTheNomediaFolder() {
        MainScreens.storage()
        TestMediaStore.addImage("Pictures/Trips", "a.png")
        // Written to disk without TestMediaStore, so the store has no row for it, and only a scan
        // can find it.
        val secret = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Secret").apply { mkdirs() }
        File(secret, ".nomedia").createNewFile()
        val hidden = File(secret, "s.png")
        hidden.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val main = MainScreens.start()
        val folders = MainScreens.recycler<FolderListFragment>(main).adapter as FolderAdapter
        // The menu is clicked only after the first folder list has loaded.
        TestMediaStore.waitUntil { folders.items.any { it is Folder } }
        shadowOf(main).clickMenuItem(R.id.showHided)
        runCatching { TestMediaStore.waitUntil { folders.items.any { it is Folder && it.path == secret.path } } }
            .onFailure { throw AssertionError("folders shown: ${folders.items}") }
        val shown = folders.items.first { it is Folder && it.path == secret.path } as Folder
        assertEquals(true, shown.isHidden)
        // One media: s.png; the .nomedia file is not counted.
        assertEquals(1, shown.mediaCount)
    }
}
