/*
 * Checks that the main screen, started by a single-item PICK intent, returns the chosen image. One
 * image is seeded, media permissions are granted and MainActivity is built from the intent. Its
 * first media row is clicked and the selection's confirm action is invoked. Once the activity
 * finishes, the result must be RESULT_OK with a URI whose bytes, read through the content
 * resolver, equal the seeded file's.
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

/** S6: another app's PICK intent gets back the media chosen on the main screen. */
@RunWith(RobolectricTestRunner::class)
class PickTest {
    @Test
    fun pickReturnsTheChosenImage() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        val image = TestMediaStore.addImage("DCIM/Camera", "a.png")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val pick = Intent(Intent.ACTION_PICK).setType("image/*").setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, pick).setup().get()
        val recycler = MainScreens.recycler<MainPageFragment>(main)
        val timeline = recycler.adapter as MediaListAdapter
        // The wait also needs a bound view holder at that position, since the click below
        // dereferences it with !!.
        TestMediaStore.waitUntil { timeline.items.any { it is Media } && recycler.findViewHolderForAdapterPosition(timeline.items.indexOfFirst { it is Media }) != null }

        // a tap chooses the image; the picker's confirm hands it back
        recycler.findViewHolderForAdapterPosition(timeline.items.indexOfFirst { it is Media })!!.itemView.performClick()
        val selection = main.selectablePlugin
        TestMediaStore.waitUntil { selection.actionMode != null }
        selection.itemListener.onActionItemClicked(selection.actionMode!!, selection.actionMode!!.menu.findItem(R.id.confirm))
        TestMediaStore.waitUntil { main.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(main).resultCode)
        val result = shadowOf(main).resultIntent
        // The URI comes from the result's data when it is set, otherwise from the first clip item,
        // so either form passes.
        val uri = result.data ?: result.clipData!!.getItemAt(0).uri
        // Comparing bytes shows that the URI resolves to the seeded file's content, not just that
        // it is well formed.
        assertTrue(RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.use { it.readBytes() }.contentEquals(image.readBytes()))
    }
}
