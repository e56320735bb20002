package com.easy.apps.easygallery.viewer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import com.canhub.cropper.CropImageView
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.EditImageActivity
import com.easy.apps.easygallery.activity.ImageActivity
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallery.activity.WallpaperPrepareActivity
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renmero.items.Media
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache
import renmero.viewtree.walkViewTree
import java.io.File

/**
 * V1: the image viewer's actions on the image tapped in the timeline: details, favourite, edit, rotate and save,
 * delete to the recycle bin, and set as wallpaper through its crop screen to the system's wallpaper picker.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [com.easy.apps.easygallery.editor.ScanningMediaScanner::class])
class ImageViewerActionsTest {
    @Test
    fun detailsFavouriteEditRotateDeleteAndWallpaper() {
        MainScreens.storage()
        MainScreens.cropperTextureSize()
        listOf("a.png", "b.png").forEach { TestMediaStore.addImage("DCIM/Camera", it) }
        val main = MainScreens.start()
        val (tapped, viewer) = Timeline.openImage(main, 2)
        TestMediaStore.waitUntil { viewer.mediaList.items.size == 2 && viewer.media?.path == tapped.path }

        // details: the dialog shows the file's name and size
        viewer.bottomBinding.detail.performClick()
        val details = MainScreens.dialog(viewer, "detail_audio")
        val texts = walkViewTree(details.dialog!!.window!!.decorView).filterIsInstance<android.widget.TextView>().associate { it.id to it.text.toString() }
        assertEquals(tapped.name, texts[R.id.name])
        assertEquals("${File(tapped.path).length()} B", texts[R.id.size])
        details.dismiss()

        // favourite: the heart adds the image to the favourites, and pressed again takes it out
        val favourites = PrefFavoriteMediaCache.instance!!
        viewer.binding.fav.performClick()
        TestMediaStore.waitUntil { favourites.isFav(tapped) }
        viewer.binding.fav.performClick()
        TestMediaStore.waitUntil { !favourites.isFav(tapped) }

        // edit: the editor is started on the image
        nextClick()
        viewer.bottomBinding.edit.performClick()
        TestMediaStore.waitUntil { shadowOf(viewer).peekNextStartedActivity() != null }
        val edit = shadowOf(viewer).nextStartedActivity
        assertEquals(EditImageActivity::class.java.name, edit.component!!.className)
        assertEquals(tapped.uriOfMediaContent, edit.data)
        assertEquals(tapped.path, edit.getStringExtra("real_file_path_2"))

        // rotate (once the page's image view is drawn and ready), then save: the file's pixels are turned on disk
        val page = viewer.mediaList.findFragment(viewer.viewPager.currentItem)!!
        val image = (page.binding as FragmentImageViewerBinding).scaleImageView
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        TestMediaStore.waitUntil { image.draw(canvas); page.isReady }
        assertEquals(8 to 6, bounds(tapped.path))
        nextClick()
        viewer.topBinding.rotate.performClick()
        TestMediaStore.waitUntil { viewer.topBinding.save.visibility == View.VISIBLE }
        nextClick()
        viewer.topBinding.save.performClick()
        TestMediaStore.waitUntil { bounds(tapped.path) == (6 to 8) }
        // and the page shows the saved image: its image view, reloaded with the turned picture, is opaque
        val saved = (viewer.mediaList.findFragment(viewer.viewPager.currentItem)!!.binding as FragmentImageViewerBinding).scaleImageView
        TestMediaStore.waitUntil { saved.draw(canvas); saved.isReady && saved.sWidth == 6 && saved.alpha == 1f }

        // delete: after the confirmation the image goes to the recycle bin (the store's trash) and leaves the viewer
        nextClick()
        viewer.bottomBinding.delete.performClick()
        MainScreens.dialog(viewer, "delete_media").dialog!!.findViewById<View>(R.id.positive)!!.performClick()
        TestMediaStore.waitUntil { TestMediaStore.trashedPaths() == setOf(tapped.path) }
        TestMediaStore.waitUntil { viewer.mediaList.items.map { (it as Media).path } == listOf(viewer.media!!.path) && viewer.media!!.path != tapped.path }

        // set as wallpaper: the menu's wallpaper opens WallpaperPrepareActivity, whose crop screen loads the image at the screen's ratio
        val prepare = Timeline.viewerMenu(viewer, R.id.wallpaper)
        assertEquals(viewer.media!!.path, prepare.getStringExtra("path"))
        val wallpaper = Robolectric.buildActivity(WallpaperPrepareActivity::class.java, prepare).setup().get()
        val screen = wallpaper.supportFragmentManager.fragments.filterIsInstance<app.gallery2.FileViewerFragment>().single()
        assertEquals(viewer.media!!.path, screen.filePath.value)
        val crop = walkViewTree(screen.requireView()).filterIsInstance<CropImageView>().first()
        assertEquals(app.media2.GalleryUtils.getScreenWidth().toInt() to app.media2.GalleryUtils.getScreenHeight().toInt(), crop.aspectRatio.let { it.first to it.second })
        // its confirm writes the cropped picture and hands it to the system's wallpaper picker
        TestMediaStore.waitUntil { crop.wholeImageRect != null }
        screen.requireView().findViewById<View>(R.id.confirm)!!.performClick()
        TestMediaStore.waitUntil { shadowOf(wallpaper).peekNextStartedActivity() != null }
        val set = shadowOf(wallpaper).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_SET_WALLPAPER, set.action)
        val written = java.io.File(wallpaper.cacheDir, "wallpaper.jpg")
        assertTrue(written.length() > 0)
        assertTrue(wallpaper.isFinishing)
    }

    /** The viewer's buttons take one click per half second (its throttle on the wall clock). */
    private fun nextClick() = Thread.sleep(600)

    private fun bounds(path: String) = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        .also { BitmapFactory.decodeFile(path, it) }.let { it.outWidth to it.outHeight }

}
