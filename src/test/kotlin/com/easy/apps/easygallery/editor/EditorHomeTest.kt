package com.easy.apps.easygallery.editor

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.widget.Toolbar
import app.edit.EditImageHomeFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.EditImageActivity
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import renmero.viewtree.walkViewTree
import java.io.File

/** The host's media scanner: Robolectric's records the paths and never answers; this one also answers each path, as Android does. */
@Implements(MediaScannerConnection::class)
class ScanningMediaScanner {
    companion object {
        @JvmStatic @Implementation
        fun scanFile(context: Context?, paths: Array<String>?, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
            paths?.forEach { callback?.onScanCompleted(it, null) }
        }
    }
}

/** Opens the editor as the viewer does (ImageEditor: the image's content URI, from_app, real_file_path_2). */
object Editor {
    /** A PNG in the store (40x30 unless asked): left half red, right half blue, with a little noise (so the PNG is larger than a half-size JPEG, as a photo's); gives its file and content URI. */
    fun addImage(name: String = "e.png", width: Int = 40, height: Int = 30): Pair<File, Uri> {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val file = TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/Edit", name, "image/png") {
            val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val n = kotlin.random.Random(0).let { r -> { r.nextInt(50) } }
            for (x in 0 until width) for (y in 0 until height) b.setPixel(x, y, if (x < width / 2) Color.rgb(255 - n(), n(), n()) else Color.rgb(n(), n(), 255 - n()))
            b.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val id = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DATA + "=?", arrayOf(file.path), null)!!.use { it.moveToFirst(); it.getLong(0) }
        return file to android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
    }

    fun intent(file: File, uri: Uri, action: String? = null) = Intent(RuntimeEnvironment.getApplication(), EditImageActivity::class.java).apply {
        putExtra("from_app", true); setDataAndType(uri, "image/png"); putExtra("real_file_path_2", file.path); putExtra("is_transient", false)
        if (action != null) setAction(action)
    }

    fun open(intent: Intent): ActivityController<EditImageActivity> {
        val c = Robolectric.buildActivity(EditImageActivity::class.java, intent).setup()
        TestMediaStore.waitUntil { home(c.get())?.view != null }
        return c
    }

    fun home(a: EditImageActivity) = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? EditImageHomeFragment

    fun current(a: EditImageActivity): Bitmap = BitmapFactory.decodeFile(a.currentFilePath)

    /** Makes the next version as a user does: the home screen's compress to the dialog's first size (half the picture). */
    fun compress(a: EditImageActivity) {
        home(a)!!.requireView().requireViewById<android.view.View>(R.id.compress).performClick()
        TestMediaStore.waitUntil { (a.supportFragmentManager.findFragmentByTag("compress_dialog") as? app.gallery.ui3.CompressDialog)?.view != null }
        val version = a.currentVersion
        a.supportFragmentManager.findFragmentByTag("compress_dialog")!!.requireView().requireViewById<android.view.View>(R.id.compress).performClick()
        TestMediaStore.waitUntil { a.currentVersion == version + 1 }
    }

    fun isRed(c: Int) = Color.red(c) > 200 && Color.blue(c) < 60
    fun isBlue(c: Int) = Color.blue(c) > 200 && Color.red(c) < 60
}

/** E1: the editor's home shows the current version; undo / redo step through the versions, confirm opens the save, cancel closes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class])
class EditorHomeTest {
    @Test
    fun undoRedoConfirmAndCancel() {
        val (file, uri) = Editor.addImage()
        val editor = Editor.open(Editor.intent(file, uri)).get()
        assertEquals(0, editor.currentVersion)
        assertEquals(40, Editor.current(editor).width)
        Editor.compress(editor)   // version 1: half the size
        assertEquals(20, Editor.current(editor).width)

        val toolbar = walkViewTree(Editor.home(editor)!!.requireView()).filterIsInstance<Toolbar>().first()
        assertTrue(toolbar.menu.performIdentifierAction(R.id.undo, 0))
        assertEquals(0, editor.currentVersion)
        assertEquals(40, Editor.current(editor).width)
        assertTrue(toolbar.menu.performIdentifierAction(R.id.redo, 0))
        assertEquals(1, editor.currentVersion)
        assertEquals(20, Editor.current(editor).width)

        // confirm opens the save dialog
        assertTrue(toolbar.menu.performIdentifierAction(R.id.confirm, 0))
        TestMediaStore.waitUntil { editor.supportFragmentManager.findFragmentByTag("media_save") != null }

        // cancel (the toolbar's navigation) closes without a result
        editor.supportFragmentManager.findFragmentByTag("media_save").let { (it as androidx.fragment.app.DialogFragment).dismissNow() }
        val nav = walkViewTree(toolbar).first { it is android.widget.ImageButton }
        nav.performClick()
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).resultCode)
    }
}
