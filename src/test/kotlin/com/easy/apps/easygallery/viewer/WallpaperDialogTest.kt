package com.easy.apps.easygallery.viewer

import android.app.WallpaperManager
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.canhub.cropper.CropImageView
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.ImageActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.WallpaperPrepareActivity
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.viewtree.walkViewTree

/**
 * V1: set as wallpaper where no app takes ACTION_SET_WALLPAPER: the crop screen's confirm falls back to the
 * app's own WallpaperDialog on the cropped picture, which sets it for the home and lock screens.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [com.easy.apps.easygallery.editor.ScanningMediaScanner::class, RecordingWallpaperManager::class])
class WallpaperDialogTest {
    @Test
    fun withoutAWallpaperPickerTheDialogSetsHomeAndLockScreen() {
        MainScreens.storage()
        MainScreens.cropperTextureSize()
        TestMediaStore.addImage("DCIM/Camera", "a.png")
        val main = MainScreens.start()
        val viewer = Timeline.openImage(main, 1).second
        TestMediaStore.waitUntil { viewer.media != null }
        val wallpaper = Robolectric.buildActivity(WallpaperPrepareActivity::class.java, Timeline.viewerMenu(viewer, R.id.wallpaper)).setup().get()
        val screen = wallpaper.supportFragmentManager.fragments.filterIsInstance<app.gallery2.FileViewerFragment>().single()
        val crop = walkViewTree(screen.requireView()).filterIsInstance<CropImageView>().first()
        TestMediaStore.waitUntil { crop.wholeImageRect != null }
        // no installed app answers ACTION_SET_WALLPAPER
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        screen.requireView().findViewById<View>(R.id.confirm)!!.performClick()

        val dialog = MainScreens.dialog(wallpaper, "wallpaper_dialog").dialog as AlertDialog
        dialog.findViewById<CheckBox>(R.id.desktop)!!.isChecked = true
        dialog.findViewById<CheckBox>(R.id.lockScreen)!!.isChecked = true
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestMediaStore.waitUntil { RecordingWallpaperManager.set.size == 2 }
        // both are the cropped picture that the crop screen wrote
        val written = android.graphics.BitmapFactory.decodeFile(java.io.File(wallpaper.cacheDir, "wallpaper.jpg").path)
        for (which in listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK))
            assertEquals(written.width to written.height, RecordingWallpaperManager.set[which]!!.let { it.width to it.height })
        // closing the dialog closes the crop screen
        TestMediaStore.waitUntil { wallpaper.isFinishing }
        assertTrue(wallpaper.isFinishing)
    }
}

/**
 * The host's wallpaper service. Robolectric's own shadow of it can't load on the SDK here (35): it names
 * android.app.wallpaper.WallpaperDescription, a class of SDK 36. This one keeps the picture set for each screen.
 */
@org.robolectric.annotation.Implements(WallpaperManager::class)
class RecordingWallpaperManager {
    companion object {
        val set = mutableMapOf<Int, android.graphics.Bitmap>()
    }

    @org.robolectric.annotation.Implementation
    fun setStream(stream: java.io.InputStream, visibleCropHint: android.graphics.Rect?, allowBackup: Boolean, which: Int): Int {
        set[which] = android.graphics.BitmapFactory.decodeStream(stream)
        return which
    }
}
