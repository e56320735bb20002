package callbacks

import android.graphics.Bitmap
import android.widget.ImageView
import glfilter.FilterCallback
import glfilter.GlFilterView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The filter list's thumbnail render: the first image that [view] renders goes into [imageView],
 * the view stops reporting, and [continuation] resumes (once; later frames are ignored).
 */
class FilterResultCallback(
    private val view: GlFilterView,
    private val imageView: ImageView,
    private val continuation: Continuation<Unit>,
) : FilterCallback {
    private var done = false

    override fun onBitmapReady(bitmap: Bitmap) {
        if (done) return
        done = true
        imageView.setImageBitmap(bitmap)
        if (view.onFilterApplied === this) {
            view.onFilterApplied = null
        }
        continuation.resume(Unit)
    }
}
