package app.edit

import android.graphics.Bitmap
import android.util.Size
import cache.CachePolicy
import imaging.ImageLoaders
import metrics.dpToPxInt
import request.LoadOptions
import util.ThumbnailTarget
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

internal class ThumbnailLoader(
    private val fragment: FilterFragment
) {
    // Loads the preview bitmap again at a 90dp square thumbnail size.
    suspend fun load(): Bitmap {
        // This throws if previewBitmap has not been set. Callers must load the preview first.
        val bitmap = fragment.previewBitmap!!
        // 90dp becomes pixels at the fragment's density. For example, density 2.0 gives a 180 by
        // 180 px square.
        val thumbSize = Size(
            90.dpToPxInt(fragment),
            90.dpToPxInt(fragment)
        )

        val resultRef = Ref.ObjectRef<Any?>()
        val requestOptions = LoadOptions().prepare()

        // This stays suspended until ThumbnailTarget resumes cont. If the target never resumes it,
        // load never returns.
        return suspendCoroutine { cont ->
            val request = ImageLoaders.get().asBitmap().load(bitmap)
                .apply(requestOptions.sized(thumbSize.width, thumbSize.height).cached(CachePolicy.THUMBNAIL))

            request.into(ThumbnailTarget(resultRef, cont, thumbSize))
        }
    }
}
