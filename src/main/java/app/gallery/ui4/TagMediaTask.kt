/*
 * Updates the tag cache for every given media item, then asks the adapters to rebind. An empty tag
 * list removes each item's tag data. Otherwise each item is stored with the tags.
 */
package app.gallery.ui4

import renmero.items.Media
import renmero.items.TagMediaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TagMediaTask(
    private val tags: List<String?>,
    private val mediaList: List<Media>,
    private val repository: MediaBaseActivity
) {

   suspend fun run() {
      if (tags.isEmpty()) {
         for (media in mediaList) {
            val path = media.path
            repository.getTagsMediaCache().removeTagData(path)
         }
      } else {
         for (media in mediaList) {
            // Null tags are dropped, and every item gets the same filtered list.
            val tagMediaData = TagMediaData(media.path, tags.filterNotNull())
            repository.getTagsMediaCache().storeTagData(tagMediaData)
         }
      }

      // The adapters are told to rebind on Main only after every cache write has finished.
      withContext(Dispatchers.Main) { app.media2.GalleryUtils.sendEmptyBroadcast("notify_adapter") }
   }
}
