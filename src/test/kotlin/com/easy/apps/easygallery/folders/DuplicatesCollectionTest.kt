/*
 * Creates two pairs of files with identical bytes and one file with unique bytes. It then opens
 * the Duplicates collection from the main list and checks that the screen shows the four twins as
 * two groups, each behind a header. Finally it long-presses an older copy and applies "select
 * newest", expecting the selection to hold the newer copy of each pair. The pairs are written more
 * than a second apart so their dates differ.
 */
package com.easy.apps.easygallery.folders

import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.MediaAdapter
import app.page.ClusterPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.ClusterActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Cluster
import renmero.viewtree.walkViewTree

/** F3: the Duplicates collection opens on the collection screen with the media whose content (MD5) is the same, grouped; M1: its "select newest". */
@RunWith(RobolectricTestRunner::class)
class DuplicatesCollectionTest {
    @Test
    fun duplicatesCollectionShowsTheSameContentFoundTwice() {
        MainScreens.storage()
        // Each call writes the same 8 by 6 all-red bitmap as a PNG, so red.png and copy of red.png
        // share content and form a second pair.
        val red = { name: String -> TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera", name, "image/png") {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        } }
        val older = listOf(TestMediaStore.addImage("DCIM/Camera", "a.png"), red("red.png"))
        // 1100 ms puts the newer copies in a later second; without the gap both copies of a pair
        // could carry the same date and "newest" would not separate them.
        Thread.sleep(1100) // the store's dates are in seconds
        val newer = listOf(TestMediaStore.addImage("Pictures/Trips", "copy of a.png"), red("copy of red.png"))
        // Ten bytes of value 1 give b.png content no other file has, so it must not show up.
        TestMediaStore.addImage("Pictures/Trips", "b.png").writeBytes(ByteArray(10) { 1 }) // no twin
        val main = MainScreens.start()
        val list = MainScreens.recycler<ClusterPageFragment>(main)
        val clusters = list.adapter as MediaAdapter
        TestMediaStore.waitUntil { clusters.items.any { it is Cluster.Duplicate } }
        MainScreens.tap(list, clusters.items.indexOfFirst { it is Cluster.Duplicate })
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ClusterActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(ClusterActivity::class.java, next).setup().get()
        val grid = walkViewTree(screen.findViewById<View>(R.id.fragmentBox)!!).filterIsInstance<RecyclerView>().first()
        // Four media are expected: the two pairs, without b.png.
        TestMediaStore.waitUntil { MainScreens.media(grid).size == 4 }
        assertEquals((older + newer).map { it.path }.toSet(), MainScreens.media(grid).map { it.path }.toSet())
        // two groups: each an MD5 header, then its two media
        assertEquals(listOf("DuplicateTitleItem", "Media", "Media").let { it + it }, (grid.adapter as app.gallery.list.MediaListAdapter).items.map { it.javaClass.simpleName })

        // M1: "select newest" selects the newer copy of each group, in place of the one long-pressed
        MainScreens.selectionAction(screen, grid, older[0], R.id.selectNewest)
        val tracker = screen.selectablePlugin.selectionTracker
        // A timeout is rethrown as an AssertionError that prints the current selection, so a
        // failure shows what was chosen; the expected set is only the newer paths.
        runCatching { TestMediaStore.waitUntil { tracker.g().toSet() == newer.map { it.path }.toSet() } }.onFailure { throw AssertionError("selected ${tracker.g()}") }
    }
}
