/*
 * Turns drags on the fast-scroll handle into list scrolling. A press records where the handle was
 * grabbed. Each move maps the finger's position along the track to an item index, moves the
 * handle, scrolls the list at a throttled rate and fills the bubble with a label for that item.
 * Release or cancel ends the drag and hides the bubble. Drag state lives in the shared
 * FastScroller, whose listView and layoutManager must be set before the first move.
 */
package app.media2

import android.view.MotionEvent
import android.view.View
import app.gallery.list.MediaListAdapter
import renmero.items.Item
import renmero.items.Media
import renmero.items.TitleItem
import renmero.prefs.PrefSortGroup.SortMediaBy
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding

class FastScrollTouchListener(val scroller: FastScroller) : View.OnTouchListener {

    /**
     * Distance from the handle's top to the finger at press time. It is subtracted on each move so
     * the handle does not jump to put its top under the finger, and it is reset to zero on
     * release.
     */
    var grabOffsetY = 0.0f

    override fun onTouch(handleView: View, event: MotionEvent): Boolean {

        // A fully faded handle does not consume touches, so they can reach the views below.
        if (handleView.alpha == 0.0f) return false

        with(scroller) {

            when (event.action) {

                MotionEvent.ACTION_DOWN -> {

                    dragging = true

                    event.rawY

                    // Grab location within handle
                    grabOffsetY = event.y
                    return true
                }

                MotionEvent.ACTION_MOVE -> {

                    if (!dragging) return false

                    val itemCount = listView.adapter?.itemCount ?: 0

                    val handler = bubbleBinding

                    val rawY = event.rawY

                    // Get parent top to compute relative Y
                    val tmp = GalleryUtils.scratchInts

                    tmp[0] = 0

                    tmp[1] = handleView.y.toInt()
                    val sliderRoot = handleView.parent as View
                    sliderRoot.getLocationInWindow(tmp)

                    val container = tmp[1]
                    val relativeY = rawY - (container + grabOffsetY)
                    // Example: list height 1000 and handle height 100 give a 900 px track. A
                    // finger 450 px down the track gives proportion 0.5, and with 200 items the
                    // target index is 100.
                    val proportion = relativeY / (listView.height - handleView.height)
                    // Clamped to 0 through itemCount - 1. With no items the upper bound is -1, so
                    // getOrNull below finds nothing and the no-media label is shown.
                    val targetIndex = minOf(maxOf(0f, proportion * itemCount), (itemCount - 1).toFloat()).toInt()

                    moveHandle(proportion)

                    // Scroll the list at most once per throttle interval
                    val now = System.currentTimeMillis()
                    if (now - scrollSampler.lastRunMs > scrollSampler.intervalMs) {
                        scrollSampler.lastRunMs = now
                        layoutManager.scrollToPositionWithOffset(targetIndex, 1)
                    }

                    // Bubble ---
                    if (handler != null && itemSource != null) {

                        handler.setBubbleVisible(true)
                        val source = itemSource!! as MediaListAdapter

                        val item: Any? = source.items.getOrNull(targetIndex)

                        val label = when (item) {
                            null -> android.support.v4.media.c_2.f(R.string.no_media, "resources.getString(stringResId)")
                            else -> {
                                when {
                                    // While selecting, the bubble shows a media item's size or a
                                    // title's info text, whatever the sort order.
                                    source.selectionEnabled -> if (item is Media) Item.sizeFormatted(item.size) else (item as? TitleItem)?.info ?: ""

                                    else -> {
                                        // The sort setting of the item's own folder picks which
                                        // field becomes the label, such as the day for date sorts
                                        // or the name for name and random sorts.
                                        val sortBy = (item as? Media)?.let { ItemSorter.instance.getSortMediaBy2(it.folderPath) }

                                        when {
                                            item is Media && sortBy != null -> when (sortBy) {

                                                SortMediaBy.DateTaken -> CalendarUtils.formatDayLabel(CalendarUtils.createCalendar(item.dateTaken))

                                                SortMediaBy.DateModify -> CalendarUtils.formatDayLabel(CalendarUtils.createCalendar(item.dateModify))

                                                SortMediaBy.Name, SortMediaBy.Randomly -> item.name

                                                SortMediaBy.Size -> Item.sizeFormatted(item.size)

                                                SortMediaBy.Path -> item.folderPath
                                            }

                                            item is TitleItem -> item.info

                                            else -> ""
                                        }
                                    }
                                }
                            }
                        }

                        (handler.binding as PageFragmentBinding).bubbleText.setText(label)
                    }

                    return true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                    dragging = false
                    grabOffsetY = 0f
                    // Reports a click at the end of the gesture, as a touch listener that handles
                    // events itself is expected to do for accessibility.
                    handleView.performClick()

                    bubbleBinding?.setBubbleVisible(false)

                    // Halts any scroll still running from the last move.
                    listView.stopScroll()

                    return true
                }
            }
        }

        return false
    }
}
