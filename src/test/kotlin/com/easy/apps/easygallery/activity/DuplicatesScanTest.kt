/*
 * Checks the duplicates scan end to end. Two images named a.png go into two folders, and a red
 * image goes in beside them. The main screen is started, and the scan's findings on the
 * collections page are compared with the two files as a set of paths. The test polls the scan
 * object itself, because its result comes in later.
 */
package com.easy.apps.easygallery.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import app.page.ClusterPageFragment
import com.easy.apps.easygallery.TestMediaStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B2: the duplicates scan (same size, then same MD5) fills the Duplicates collection. */
@RunWith(RobolectricTestRunner::class)
class DuplicatesScanTest {
    @Test
    fun twoEqualImagesAreTheDuplicates() {
        // Grants the media permissions and adds the external dir before any image is written.
        // Later calls return early once the audio permission is granted.
        MainScreens.storage()
        // The test expects exactly these two files to be reported, so the set of their paths is
        // the expected answer.
        val twins = listOf(TestMediaStore.addImage("DCIM/Camera", "a.png"), TestMediaStore.addImage("Pictures/Copies", "a.png"))
        // A solid red 8x6 PNG is streamed into the store; it must not appear among the duplicates.
        TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera", "red.png", "image/png") {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val main = MainScreens.start()
        // Waiting for the collections page's list ensures the ClusterPageFragment exists before it
        // is looked up.
        MainScreens.recycler<ClusterPageFragment>(main)
        // the Duplicates collection shows what the scan found
        val scan = (main.supportFragmentManager.fragments.first { it is ClusterPageFragment } as ClusterPageFragment).duplicateStore
        // Not scanning alone could hold before the scan has begun, so a non-empty result is also
        // required.
        TestMediaStore.waitUntil { !scan.isScanning() && scan.duplicates.isNotEmpty() }
        assertEquals(twins.map { it.path }.toSet(), scan.duplicates.map { it!!.path }.toSet())
    }
}
