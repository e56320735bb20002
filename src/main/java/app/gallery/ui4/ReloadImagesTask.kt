/*
 * Runs ClearItemsCoroutine on the item list on the IO thread. Only if the list shrank does it
 * rebind the pager near the old page, or close the activity when nothing remains.
 */
package app.gallery.ui4

import com.easy.apps.easygallery.activity.ImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min

suspend fun ReloadImagesTask(activity: ImageActivity) {
    val list = activity.mediaList.items
    val sizeBefore = list.size
    withContext(Dispatchers.IO) {
        (ClearItemsCoroutine(null, list) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
    if (list.size < sizeBefore) {
        // Items were removed: stay as close as possible to the current page
        val position = min(activity.viewPager.currentItem, activity.mediaList.items.size - 1)
        activity.getOpenMedias().filterExisted()
        if (list.isNotEmpty()) {
            activity.viewPager.adapter = activity.mediaList
            activity.viewPager.setCurrentItem(position, false)
        } else {
            activity.finish()
        }
    }
}
