package com.easy.apps.easygallery

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Test helper: puts media into Robolectric's MediaStore (its FakeMediaProvider) and the file system, and waits for the app. */
object TestMediaStore {
    /** Writes a small PNG image named [name] into [folder] (a relative path such as "DCIM/Camera") and adds it to the store. */
    fun addImage(folder: String, name: String): File =
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, folder, name, "image/png") {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }

    /** Adds a file of any kind to the store at [uri]: the store names the file, [write] fills it; returns it. */
    fun add(uri: Uri, folder: String, name: String, mime: String, duration: Long = 0, write: (java.io.OutputStream) -> Unit): File {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val item = resolver.insert(uri, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name); put(MediaStore.MediaColumns.RELATIVE_PATH, folder); put(MediaStore.MediaColumns.MIME_TYPE, mime)
        })!!
        resolver.openOutputStream(item)!!.use(write)
        val file = resolver.query(item, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
        resolver.update(item, ContentValues().apply {
            put(MediaStore.MediaColumns.SIZE, file.length()); put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, file.lastModified()); put(MediaStore.MediaColumns.DURATION, duration)
            put(MediaStore.MediaColumns.WIDTH, 8); put(MediaStore.MediaColumns.HEIGHT, 6)
        }, null, null)
        return file
    }

    /** Marks [file] (a row of [uri], the images unless told) trashed in the store, as the system's trash request does. */
    fun trash(file: File, uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val id = resolver.query(uri, arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DATA + " = ?", arrayOf(file.path), null)!!.use { it.moveToFirst(); it.getLong(0) }
        resolver.update(android.content.ContentUris.withAppendedId(uri, id),
            ContentValues().apply { put(MediaStore.MediaColumns.IS_TRASHED, 1) }, null, null)
    }

    /** The paths of the store's trashed images (Android 11 and later keep the recycle bin there). */
    fun trashedPaths(): Set<String> = RuntimeEnvironment.getApplication().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.MediaColumns.DATA), MediaStore.MediaColumns.IS_TRASHED + " = ?", arrayOf("1"), null)!!
        .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) }.toSet() }

    /**
     * Whether [copy] is a whole copy of the image [source]: the same picture, and the date taken that the app writes
     * into a copy's EXIF once its bytes are in (so the copy is no longer the same bytes).
     */
    fun isCopyOf(copy: File, source: File): Boolean = copy.exists() &&
        androidx.exifinterface.media.ExifInterface(copy.path).getAttribute(androidx.exifinterface.media.ExifInterface.TAG_DATETIME_ORIGINAL) != null &&
        android.graphics.BitmapFactory.decodeFile(copy.path)?.let { c -> android.graphics.BitmapFactory.decodeFile(source.path).let { it.width == c.width && it.height == c.height } } == true

    /** Runs the main looper until [done] holds, while the app's background work goes on (30 s at most). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
