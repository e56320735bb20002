package app.gallery2

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * Drag down to close on the viewer's image. The app's own copy of the image view (first commit:
 * renmero.subscaleview, not in it) reported a vertical drag of the fitted image to its listener,
 * [ImageEventListener]: onMovedVertical while dragging (the background fades), then onDraw with the
 * faded alpha as alphaStart and onUpEvent on release (ImageViewerCallback kind 7 closes the viewer
 * past the threshold, else fades the background back). The served subsampling-scale-image-view has
 * no such callbacks, so this listener on the view reports them; set by ImageViewerCallback kind 3.
 */
class DragDownToClose(private val fragment: MediaViewerFragment) : View.OnTouchListener {
    private var startY = 0f
    private var dragging = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val image = view as SubsamplingScaleImageView
        val listener = fragment.backPressCallback
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val distance = event.rawY - startY
                // only a one-finger drag down of the image at its fitted (unzoomed) scale
                if (!dragging && event.pointerCount == 1 && image.isReady && image.scale <= image.minScale &&
                    distance > ViewConfiguration.get(view.context).scaledTouchSlop) dragging = true
                if (dragging) {
                    view.translationY = distance
                    listener.onMovedVertical(distance)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                listener.onDraw(fragment.backgroundAlpha, 1f, view.x, view.y, 0.0)
                listener.onUpEvent()
                if (!fragment.transitionDone) view.animate().translationY(0f).start()
                return true
            }
        }
        return false
    }
}
