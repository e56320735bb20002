/*
 * Asks Glide to scale the fragment's preview bitmap to a square of dpToPxInt(90) pixels with the
 * disk cache turned off. It suspends until the target resumes the continuation with the bitmap.
 */
package app.edit

import android.graphics.Bitmap
import android.util.Size
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import app.gallery.view.MediaFileUtils.Companion.dpToPxInt
import com.bumptech.glide.request.RequestOptions
import util.ThumbnailTarget
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

internal class ThumbnailLoader(
    private val fragment: FilterFragment
) {
    // Loads the preview bitmap again at a 90dp square thumbnail size.
    suspend fun load(): Bitmap {
        // previewBitmap!! throws NullPointerException if the preview is not loaded yet, so the
        // preview must be loaded before FilterApplier calls this.
        val bitmap = fragment.previewBitmap!!
        val thumbSize = Size(
            dpToPxInt(90, fragment),
            dpToPxInt(90, fragment)
        )

        val resultRef = Ref.ObjectRef<Any?>()
        val requestOptions = RequestOptions()

        return suspendCoroutine { cont ->
            val request = Glide.with(fragment).asBitmap().load(bitmap)
                .apply(requestOptions.override(thumbSize.width, thumbSize.height).diskCacheStrategy(DiskCacheStrategy.NONE))

            request.into(ThumbnailTarget(resultRef, cont, thumbSize))
        }
    }
}
