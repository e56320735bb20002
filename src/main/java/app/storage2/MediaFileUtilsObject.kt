package app.storage2

import android.content.Context
import android.net.Uri

/**
 * The storage helpers of MediaFileUtils.kt as members of one object, the way the media loaders
 * name them.
 */
object MediaFileUtils {
    /** The SD card's root path, or "" when there is none. */
    @JvmStatic
    fun getSdCardPath(): String = app.storage2.getSdCardPath().orEmpty()

    /** The file path that [uri] stands for, or null when it cannot be resolved. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? = context.getFilePathFromUri(uri)

    /** The MIME type of [uri], from its extension or else from the resolver; "" when unknown. */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String = context.getMimeType(uri)

    /** The duration of the media file at [path] in ms, from the media store; 0 when unknown. */
    @JvmStatic
    fun getDuration(context: Context, path: String): Long =
        StorageHelper.getMediaDuration(context, path).coerceAtLeast(0L)
}
