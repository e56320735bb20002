/*
 * Describes a media item's pixel size and reads it from a file path, using MediaMetadataRetriever
 * metadata for videos and a bounds-only bitmap decode for images. A video with missing metadata, a
 * caught exception, or a path that is neither video nor image all yield Resolution(0, 0), which
 * isEmpty reports as empty. The type is kotlinx-serializable and prints as "widthxheight", such as
 * 1920x1080.
 */
package renmero.items

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import app.media2.GalleryUtils
import app.storage2.PathUtils
import kotlinx.serialization.Serializable

@Serializable
data class Resolution(val width: Int = 0, val height: Int = 0) {

    fun isEmpty(): Boolean {
        return width == 0 && height == 0
    }

    override fun toString(): String {
        return "${width}x${height}"
    }

    companion object {
        /** A video's size read by [retriever] from [path], or null when either side is unknown. */
        fun stringToResolution(path: String, retriever: MediaMetadataRetriever): Resolution? {
            retriever.setDataSource(path)
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
            return if (width != null && height != null) Resolution(width, height) else null
        }

        fun fromPath(path: String): Resolution {
            if (PathUtils.isVideo(path)) {
                try {
                    // The lambda's result becomes the return value, and null falls back to 0x0. A
                    // thrown exception is printed instead and control falls through to the final
                    // return.
                    return GalleryUtils.useRetriever(MediaMetadataRetriever()) {
                        it.setDataSource(path)
                        val w2 =
                            it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                ?.toIntOrNull()
                        val w1 =
                            it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                                ?.toIntOrNull()
                        // w1 holds the width and w2 the height, so they go into the constructor in
                        // that order, and both must parse as integers.
                        return@useRetriever if (w1 != null && w2 != null) {
                            Resolution(w1, w2)
                        } else null
                    } ?: Resolution(0, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (PathUtils.isImage(path)) {
                try {
                    val options = BitmapFactory.Options()
                    // This flag makes decodeFile fill only outWidth and outHeight without
                    // allocating pixels, which is why its return value is ignored.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(path, options)
                    return Resolution(
                        options.outWidth, options.outHeight
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return Resolution(0, 0)
        }
    }
}
