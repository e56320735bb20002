/*
 * Checks that saving an edited JPEG under a new name in another folder, with the date and EXIF
 * options on, keeps the original's EXIF make, modification time and date taken, while the original
 * file stays unchanged. The Os shadow lets ExifInterface read a content URI's descriptor, because
 * the editor receives the image as a content URI. The test first sets up the source photo's tags
 * and store dates. It then drives the editor's confirm action, the save dialog and the folder
 * picker in that order. Finally it inspects the written file on disk.
 */
package com.easy.apps.easygallery.editor

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import androidx.appcompat.widget.Toolbar
import androidx.exifinterface.media.ExifInterface
import app.ui.SaveMediaDialogFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import renmero.viewtree.walkViewTree
import java.io.File
import java.io.FileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The host's Os: Robolectric's answers no dup (ExifInterface reads a content URI's descriptor through one); this one hands the descriptor back, and leaves the rest to Robolectric's ShadowOs. */
@Implements(android.system.Os::class)
class DupOs {
    /**
     * Every method here is static, because Robolectric calls shadow implementations of Os's static
     * methods with no instance.
     */
    companion object {
        /**
         * Looks up a method declared on ShadowOs by name and parameter types, and makes it
         * accessible so it can be invoked with a null receiver as a static call. The lookup runs
         * again on every forwarded call.
         */
        private fun shadowOs(name: String, vararg types: Class<*>) = org.robolectric.shadows.ShadowOs::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }
        /**
         * Returns the very same descriptor object rather than a new one, so the caller and the
         * "duplicate" share one descriptor and one file position.
         */
        @JvmStatic @Implementation fun dup(fd: FileDescriptor): FileDescriptor = fd
        /**
         * Forwarded by reflection to ShadowOs, so seeking keeps Robolectric's behaviour while this
         * class shadows Os.
         */
        @JvmStatic @Implementation fun lseek(fd: FileDescriptor, offset: Long, whence: Int): Long =
            shadowOs("lseek", FileDescriptor::class.java, Long::class.java, Int::class.java).invoke(null, fd, offset, whence) as Long
        /**
         * Forwarded the same way as lseek, casting the boxed result back to Long.
         */
        @JvmStatic @Implementation fun sysconf(name: Int): Long = shadowOs("sysconf", Int::class.java).invoke(null, name) as Long
    }
}

/** E8: save as under a chosen name in a chosen folder, keeping the original's date and EXIF tags. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanningMediaScanner::class, DupOs::class])
class SaveOptionsTest {
    /**
     * The steps depend on one another: the source's EXIF and dates must be set before the editor
     * opens, and the dialog's fields must be set before its positive button is pressed.
     */
    @Test
    fun saveAsKeepsDateAndExif() {
        MainScreens.storage()
        // Granted on the application's shadow so the storage reads and writes below are not
        // refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // Adding an image creates the folder "Pictures/Other", so the picker can offer it as an
        // existing target; only the folder is kept.
        val other = TestMediaStore.addImage("Pictures/Other", "o.png").parentFile!!
        // A 40×30 red JPEG. It is JPEG so ExifInterface can write tags into it by path. Its width
        // of 40 is what tells the original apart from the 20-wide edit later.
        val file = TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/Edit", "j.jpg", "image/jpeg") {
            val b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888); b.eraseColor(Color.RED)
            b.compress(Bitmap.CompressFormat.JPEG, 95, it)
        }
        // The make tag is the EXIF value the saved copy must carry over.
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_MAKE, "TestCam"); saveAttributes() }
        val old = 1_000_000_000_000L   // 2001-09-09
        // The file time is set in milliseconds; the store dates are set separately below.
        file.setLastModified(old)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // Finds the store row whose DATA column is this path. Only _ID is projected, so column 0
        // is the id. moveToFirst's result is not checked, so the row is assumed to exist.
        val id = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DATA + "=?", arrayOf(file.path), null)!!.use { it.moveToFirst(); it.getLong(0) }
        val uri = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        // DATE_TAKEN is in milliseconds and DATE_MODIFIED in seconds. For example,
        // 1_000_000_000_000 ms / 1000 = 1_000_000_000 s, which divides exactly, so the later
        // lastModified check can expect old to the millisecond.
        resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.DATE_TAKEN, old); put(MediaStore.MediaColumns.DATE_MODIFIED, old / 1000) }, null, null)

        MainScreens.start()   // the app's start loads the folders the picker offers
        // Data and type are set to the content URI and "image/jpeg", so the editor reads the JPEG
        // through the resolver rather than by path.
        val editor = Editor.open(Editor.intent(file, uri).setDataAndType(uri, "image/jpeg")).get()
        // The checks below expect the saved width to be 20 against the original's 40, so this step
        // is the edit they look for.
        Editor.compress(editor)
        // The first Toolbar in the home fragment's view tree carries the confirm action that opens
        // the save dialog.
        val toolbar = walkViewTree(Editor.home(editor)!!.requireView()).filterIsInstance<Toolbar>().first()
        toolbar.menu.performIdentifierAction(R.id.confirm, 0)
        // The save dialog is found by its "media_save" tag. The as? cast keeps the check false
        // rather than throwing while the fragment is still absent.
        TestMediaStore.waitUntil { (editor.supportFragmentManager.findFragmentByTag("media_save") as? SaveMediaDialogFragment)?.dialog != null }
        val save = editor.supportFragmentManager.findFragmentByTag("media_save") as SaveMediaDialogFragment
        // Tapping the folder field opens the folder picker that pickFolder then drives.
        save.binding.folderEditText.performClick()
        MainScreens.pickFolder(editor, other)
        // The dialog's target must switch to the picked folder before the name and options are
        // set.
        TestMediaStore.waitUntil { save.targetFolder2 == other.path }
        // No extension is typed; the file is expected as "kept.jpg", so the extension comes from
        // the image's JPEG type.
        save.binding.nameEditText.setText("kept")
        save.binding.saveDate.isChecked = true
        save.binding.saveExif.isChecked = true
        save.binding.positive.performClick()

        // A finishing editor marks the end of the save.
        TestMediaStore.waitUntil { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val saved = File(other, "kept.jpg")
        assertEquals(20, BitmapFactory.decodeFile(saved.path).width)                 // the edit
        assertEquals("TestCam", ExifInterface(saved.path).getAttribute(ExifInterface.TAG_MAKE))   // the original's EXIF
        assertEquals(old, saved.lastModified())                                       // the original's date (the store's date_modified)
        // DateTimeOriginal holds "yyyy:MM:dd HH:mm:ss". Only year and month are compared, since
        // day and time depend on the time zone. The value is also passed as the message, so a
        // failure shows it; a missing tag fails at taken!!.
        val taken = ExifInterface(saved.path).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
        assertTrue(taken, taken!!.startsWith("2001:09:"))                         // the original's date taken, written into the EXIF
        assertEquals(40, BitmapFactory.decodeFile(file.path).width)                  // the original stays
    }
}
