/*
 * Removes one media from the open-media store and from the pager's list, then posts a pager update
 * to run after the adapter change.
 */
package app.gallery.ui4

import app.gallery.runnables.UpdatePagerRunnable
import renmero.items.Media
import com.easy.apps.easygallery.activity.ImageActivity

suspend fun RemoveMediaTask(activity: ImageActivity, media: Media, oldItems: ArrayList<Media>, position: Int) {
    val openMediaStore = activity.getOpenMedias()
    openMediaStore.remove(media)

    val newItems = oldItems.toMutableList().apply {
        // An out-of-range position leaves the copied list unchanged.
        if (position in 0 until size) {
            removeAt(position)
        }
    }
    activity.mediaList.setItems(newItems, false)
    activity.mediaList.notifyItemRangeRemoved(position, 1)
    activity.viewPager.post(UpdatePagerRunnable(13, activity))
}
