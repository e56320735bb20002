/*
 * Builds a "count objects · size" summary of the Media among the items on the caller's thread,
 * then sets it on objectsInfo on the main thread.
 */
package app.gallery.ui4

import app.media2.FileSize
import renmero.items.Item
import renmero.items.Media
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SummarizeSelectionTask(items: List<Item>, fragment: BaseFolderActivity) {
    val list = mutableListOf<Media>()
    items.forEach { media ->
        if (media is Media) list.add(media)
    }
    // The size sums every Media, subclasses included, unlike the count below.
    val totalSize = list.sumOf { it.size }

    // Only items whose class is exactly Media are counted
    var count = 0
    items.forEach { item ->
        if (item.javaClass == Media::class.java) ++count
    }

    val fileSizeString = FileSize(totalSize).toByteSize(1).toFormattedString(true)
    val objectsString = fragment.getString(R.string.objects)
    val selectionSummary = "$count $objectsString \u00b7 $fileSizeString"

    withContext(Dispatchers.Main) {
        fragment.binding.objectsInfo.text = selectionSummary
    }
}
