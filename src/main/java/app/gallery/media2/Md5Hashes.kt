package app.gallery.media2

import android.net.Uri
import app.media2.GalleryUtils
import com.easy.apps.easygallery.App
import java.io.File

/**
 * MD5 of the content behind this uri, as hex.
 */
internal fun Uri.computeUriHash(context: App): String = GalleryUtils.computeUriHash(this, context)

/**
 * MD5 of this file's bytes, as hex.
 */
internal fun File.computeFileHash(): String = GalleryUtils.computeFileHash(this)
