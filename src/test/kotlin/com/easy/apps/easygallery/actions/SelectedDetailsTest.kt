/*
 * Writes a GPS position into an image's EXIF before the folder screen loads. It then opens the
 * selection's details and waits for the location mark in the rows.
 */
package com.easy.apps.easygallery.actions

import android.view.View
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renmero.viewtree.walkViewTree

/** M5: the selection's details list the selected media in rows; a photo taken south and west of 0, 0 shows the location mark. */
@RunWith(RobolectricTestRunner::class)
class SelectedDetailsTest {
    @Test
    fun aPhotoWithNegativeCoordinatesShowsTheLocationMark() {
        MainScreens.storage()
        val file = TestMediaStore.addImage("Pictures/Trips", "a.png")
        // Negative values give a southern latitude and a western longitude; saveAttributes writes
        // them into the file.
        ExifInterface(file.path).apply { setLatLong(-33.87, -70.65); saveAttributes() }
        val (folder, list) = MainScreens.folderGrid(MainScreens.start(), "Trips", 1)
        MainScreens.selectionAction(folder, list, file, R.id.info)
        val rows = walkViewTree(MainScreens.dialog(folder, "detail_selected").dialog!!.window!!.decorView).filterIsInstance<RecyclerView>().first()
        // The rows bind after the dialog shows, so the test waits for the mark.
        TestMediaStore.waitUntil { rows.findViewById<View>(R.id.geoTag)?.visibility == View.VISIBLE }
    }
}
