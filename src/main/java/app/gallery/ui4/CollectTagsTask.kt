/*
 * Gathers the union of tag names of the given media from the tag cache, then hands them to
 * FinishCollectingTags on the main thread.
 */
package app.gallery.ui4

import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CollectTagsTask(medias: Collection<Media>, source: MediaBaseActivity, recursive: Boolean, onDone: Function1<*, *>) {
    val tags = HashSet<String>()
    medias.forEach { media ->
        val tagData = source.tagsMediaCache.loadTagData(media.path)
        // Media with no cached tag data add nothing; the HashSet drops duplicate tags.
        tagData?.let { tags.addAll(it.tags) }
    }

    withContext(Dispatchers.Main) {
        FinishCollectingTags(source, tags, recursive, onDone)
    }
}
