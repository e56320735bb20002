/*
 * Drives the main screen as a multiple-item GET_CONTENT picker and checks the result it hands
 * back. Three images are seeded, media permissions are granted and MainActivity is built from the
 * picker intent. Once the timeline lists all three, two rows are tapped and the selection's action
 * mode is confirmed. The activity must then finish with RESULT_OK and clip data holding exactly
 * the two tapped media's content URIs.
 */
package com.easy.apps.easygallery.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import app.gallery.list.MediaListAdapter
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.main.MainActivity
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Media

/** S6: GET_CONTENT with ALLOW_MULTIPLE gets back every media chosen, in the result's clip data. */
@RunWith(RobolectricTestRunner::class)
class PickMultipleTest {
    @Test
    fun getContentReturnsEveryChosenMedia() {
        // Registers an external storage directory for the seeded files.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        val images = listOf("a.png", "b.png", "c.png").map { TestMediaStore.addImage("DCIM/Camera", it) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, pick).setup().get()
        val recycler = MainScreens.recycler<MainPageFragment>(main)
        val timeline = recycler.adapter as MediaListAdapter
        TestMediaStore.waitUntil { timeline.items.count { it is Media } == 3 }

        // two taps choose two images; the picker's confirm hands both back
        val chosen = timeline.items.withIndex().filter { it.value is Media }.take(2)
        // The index kept by withIndex is the row's position in the adapter's items, so it is
        // passed to tap together with the recycler.
        chosen.forEach { MainScreens.tap(recycler, it.index) }
        val selection = main.selectablePlugin
        TestMediaStore.waitUntil { selection.actionMode != null }
        // The confirm item goes straight to the action-mode listener instead of through a menu
        // click.
        selection.itemListener.onActionItemClicked(selection.actionMode!!, selection.actionMode!!.menu.findItem(R.id.confirm))
        TestMediaStore.waitUntil { main.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(main).resultCode)
        val clip = shadowOf(main).resultIntent.clipData!!
        // Both sides become sets, so the order of the clip items does not matter, but a missing or
        // extra URI fails.
        assertEquals(chosen.map { (it.value as Media).uriOfMediaContent }.toSet(), List(clip.itemCount) { clip.getItemAt(it).uri }.toSet())
    }
}
