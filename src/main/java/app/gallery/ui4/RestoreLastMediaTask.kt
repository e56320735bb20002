/*
 * Rebinds the pager to the stored open media and, when the last opened one is found in that list,
 * moves to it and shows it.
 */
package app.gallery.ui4

import com.easy.apps.easygallery.activity.ImageActivity

suspend fun RestoreLastMediaTask(activity: ImageActivity) {
    val items = activity.getOpenMedias().getMedias()
    activity.mediaList.setItems(items, false)
    activity.viewPager.adapter = activity.mediaList

    val indexLoaded = activity.getOpenMedias().last?.index(items) ?: -1
    // A missing last entry gives -1, and any negative index skips showing.
    if (indexLoaded > -1) {
        activity.viewPager.setCurrentItem(indexLoaded, false)
        activity.showMedia(items[indexLoaded])
    }
}
