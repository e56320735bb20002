package app.dragselect

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.gallery.media2.LayerSet
import com.google.android.material.internal.a_2
import renmero.items.Media

/**
 * Drag selection over a media list. A long press on an item calls
 * [startDragSelection] (index, true); while the finger then moves, the media between that item and
 * the item under the finger are selected ([SelectionMode.RANGE]), or each media the finger passes
 * ([SelectionMode.PATH]). Media that this drag selected are unselected again when the range shrinks
 * back past them. Within [autoScrollOffset] px of the list's top or bottom edge the list scrolls by
 * itself. Lifting the finger ends the drag.
 *
 * The [receiver] triple holds the selection tracker (first), a function that gives the shown
 * items (second) and a function that is told each adapter position whose selection changed
 * (third).
 */
class DragSelectListener(val context: Context, private val receiver: LayerSet) : RecyclerView.OnItemTouchListener {

    /** The height of the edge bands that scroll the list while dragging. */
    @JvmField var autoScrollOffset: Int = (56 * context.resources.displayMetrics.density).toInt()

    private var mode = SelectionMode.RANGE
    private var active = false
    private var startIndex = -1
    private var lastIndex = -1
    private val selectedByDrag = HashSet<Int>()

    private var listView: RecyclerView? = null
    private var lastX = 0f
    private var lastY = 0f
    private var scrollStep = 0
    private val handler = Handler(Looper.getMainLooper())
    private val autoScroll = object : Runnable {
        override fun run() {
            val list = listView ?: return
            if (!active || scrollStep == 0) return
            list.scrollBy(0, scrollStep)
            dragTo(list, lastX, lastY)
            handler.postDelayed(this, AUTO_SCROLL_DELAY)
        }
    }

    fun setMode(mode: SelectionMode) {
        this.mode = mode
    }

    /**
     * With [active] true, starts a drag at [index] and selects that media; a position that holds
     * no media starts nothing. With [active] false, ends any drag. Returns whether a drag is
     * running.
     */
    fun startDragSelection(index: Int, active: Boolean): Boolean {
        stopAutoScroll()
        selectedByDrag.clear()
        if (!active || mediaAt(index) == null) {
            this.active = false
            startIndex = -1
            lastIndex = -1
            return false
        }
        this.active = true
        startIndex = index
        lastIndex = index
        setSelected(index, true)
        return true
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val intercept = active && (rv.adapter?.itemCount ?: 0) > 0
        if (intercept) {
            listView = rv
            if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
                startDragSelection(-1, false)
            }
        }
        return intercept
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startDragSelection(-1, false)
            MotionEvent.ACTION_MOVE -> {
                if (!active) return
                listView = rv
                lastX = e.x
                lastY = e.y
                // The step grows as the finger gets closer to the edge.
                val step = when {
                    e.y < autoScrollOffset -> -scrollSpeed(autoScrollOffset - e.y)
                    e.y > rv.height - autoScrollOffset -> scrollSpeed(e.y - (rv.height - autoScrollOffset))
                    else -> 0
                }
                if (step != scrollStep) {
                    val wasScrolling = scrollStep != 0
                    scrollStep = step
                    if (step == 0) stopAutoScroll() else if (!wasScrolling) handler.post(autoScroll)
                }
                dragTo(rv, e.x, e.y)
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    private fun scrollSpeed(depth: Float): Int =
        (MAX_SCROLL_STEP * (depth / autoScrollOffset).coerceIn(0.1f, 1f)).toInt().coerceAtLeast(1)

    private fun stopAutoScroll() {
        scrollStep = 0
        handler.removeCallbacks(autoScroll)
    }

    private fun dragTo(rv: RecyclerView, x: Float, y: Float) {
        val child = rv.findChildViewUnder(x, y) ?: return
        val index = rv.getChildAdapterPosition(child)
        if (index == RecyclerView.NO_POSITION || index == lastIndex) return
        if (mode == SelectionMode.PATH) {
            setSelected(index, true)
        } else {
            val oldRange = minOf(startIndex, lastIndex)..maxOf(startIndex, lastIndex)
            val newRange = minOf(startIndex, index)..maxOf(startIndex, index)
            for (i in minOf(oldRange.first, newRange.first)..maxOf(oldRange.last, newRange.last)) {
                val inOld = i in oldRange
                val inNew = i in newRange
                if (inNew && !inOld) setSelected(i, true)
                if (inOld && !inNew && i in selectedByDrag) setSelected(i, false)
            }
        }
        lastIndex = index
    }

    private fun mediaAt(index: Int): Media? {
        val items = (receiver.second as? Function0<*>)?.invoke() as? List<*> ?: return null
        return items.getOrNull(index) as? Media
    }

    /** Selects or unselects the media at [index]; other items are left alone. */
    private fun setSelected(index: Int, selected: Boolean) {
        val media = mediaAt(index) ?: return
        val tracker = receiver.first as a_2
        val isSelected = tracker.i(media.path)
        if (selected && !isSelected) {
            tracker.a(media.path)
            selectedByDrag.add(index)
        } else if (!selected && isSelected) {
            tracker.p(media.path)
            selectedByDrag.remove(index)
        } else {
            return
        }
        @Suppress("UNCHECKED_CAST")
        (receiver.third as? Function1<Int, *>)?.invoke(index)
    }

    private companion object {
        const val AUTO_SCROLL_DELAY = 25L
        const val MAX_SCROLL_STEP = 40
    }
}
