/*
 * Forwards path normalization, file-to-URI conversion and bitmap saving to static helpers of
 * PathUtils, GalleryUtils and MediaFileUtils. It also lets a typed Glide request load into the
 * cover target through an unchecked cast.
 */
package app.gallery2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.gallery.view.MediaFileUtils
import app.media2.GalleryUtils
import app.storage2.PathUtils
import java.io.File

internal fun String.normalizePath(): String = PathUtils.normalizePath(this)

internal fun File.toMediaUri(): Uri = GalleryUtils.toMediaUri(this)

/**
 * Suspends until the helper returns, and passes its result back unchanged.
 */
internal suspend fun saveBitmapToFile(context: Context, bitmap: Bitmap, mimeType: String, path: String) =
    MediaFileUtils.saveBitmapToFile(context, bitmap, mimeType, path)

/** Loads into the cover target (a raw CustomTarget) as a target of this request's type. */
@Suppress("UNCHECKED_CAST")
internal fun <T> com.bumptech.glide.RequestBuilder<T>.into(target: app.miniplayer.CoverImageTarget) =
    into(target as com.bumptech.glide.request.target.Target<T>)
