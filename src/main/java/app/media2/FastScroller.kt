/*
 * Holds the state of a fast-scroll handle beside a list: where the handle sits, whether it is
 * being dragged, and when it fades out. moveHandle places the handle from a 0 to 1 proportion and
 * shows it. setHandleVisible either fades the handle out or shows it and restarts the delayed
 * hide, so the handle disappears hideDelay ms after the last show.
 */
package app.media2

import android.view.View
import android.view.animation.AlphaAnimation
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui2.ViewTask as TaskRunnable
import app.scrollbar.Downsampler

class FastScroller(val handleView: LinearLayoutCompat, val bubbleBinding: Downsampler?) {

    lateinit var listView: RecyclerView
    lateinit var layoutManager: LinearLayoutManager
    val fadeDuration: Long = 300L
    val hideDelay: Long = 2000L

    var hideRunnable: Runnable = Runnable {}
    var dragging = false
    var itemSource: ItemSource? = null

    val scrollObserver = FastScrollObserver(this)

    val scrollSampler = Throttle(40)

    fun moveHandle(negativeY: Float) {

        setHandleVisible(true)

        val container = handleView.parent as View

        val trackHeight = container.height - handleView.height

        // With a 900 px track, proportion 0.5 puts the top at 450, and values below 0 or above 1
        // pin the handle to the ends.
        handleView.y = minOf(maxOf(0f, negativeY * trackHeight), trackHeight.toFloat())
    }

    fun setHandleVisible(visible: Boolean) {

        // A hide request is treated as a show while dragging, so the handle stays visible under
        // the finger.
        if (!visible && !dragging) {

            val fadeOut = AlphaAnimation(1f, 0f).apply {
                duration = fadeDuration
                fillAfter = true
                setAnimationListener(HandleFadeListener(this@FastScroller))
            }

            handleView.startAnimation(fadeOut)

        } else {
            handleView.clearAnimation()

            handleView.visibility = View.VISIBLE
            if (handleView.alpha != 1f) handleView.alpha = 1f

            // Cancelling the pending hide first keeps at most one hide queued.
            handleView.removeCallbacks(hideRunnable)

            hideRunnable = TaskRunnable(21, this)

            handleView.postDelayed(hideRunnable, hideDelay)
        }
    }
}
