package util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Size
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Glide target of the filter thumbnails: it keeps the loaded bitmap in [result] and resumes
 * [continuation] with it once, at [size]. A failed load resumes nothing.
 */
class ThumbnailTarget(
    private val result: Ref.ObjectRef<Any?>,
    private val continuation: Continuation<Bitmap>,
    size: Size,
) : CustomTarget<Bitmap>(size.width, size.height) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (result.element == null) {
            result.element = resource
            continuation.resume(resource)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
