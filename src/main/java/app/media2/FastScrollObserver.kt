package app.media2

import androidx.recyclerview.widget.RecyclerView

/** Moves the fast scroller's handle with the list while the list scrolls by itself (not dragged). */
class FastScrollObserver(private val scroller: FastScroller) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (scroller.dragging || dy == 0) return
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        if (range <= 0) return
        scroller.moveHandle(recyclerView.computeVerticalScrollOffset().toFloat() / range)
    }
}
