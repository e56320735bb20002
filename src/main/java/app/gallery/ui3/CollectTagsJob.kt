/*
 * Reads the labels of the checked chips and passes them to AddTagsJob on the IO dispatcher, then
 * publishes the selection, broadcasts an adapter refresh and rebuilds the chips.
 */
package app.gallery.ui3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media2.GalleryUtils.sendEmptyBroadcast

class CollectTagsJob(private val dialog: TagPickDialog) {

    suspend fun run() {
        val checkedChips = dialog.getCheckedTags()
        val tagNames = checkedChips.map { (it as com.google.android.material.chip.Chip).text.toString() }
        // Copies the names, so AddTagsJob gets its own list.
        val newTags = tagNames.toList()
        withContext(Dispatchers.IO) {
            AddTagsJob(dialog, newTags).run()
        }
        dialog.publishSelectedTags()
        sendEmptyBroadcast("notify_adapter")
        dialog.refreshChips()
    }
}
