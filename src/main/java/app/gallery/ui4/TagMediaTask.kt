package app.gallery.ui4

import renmero.items.Media
import renmero.items.TagMediaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TagMediaTask(
    private val tags: List<String?>,
    private val mediaList: List<Media>,
    private val repository: MediaViewModel
) {

   suspend fun run() {
      // An empty tag list removes each item's stored tag data instead of storing an empty entry.
      if (tags.isEmpty()) {
         for (media in mediaList) {
            val path = media.getPath()
            repository.getTagsMediaCache().removeTagData(path)
         }
      } else {
         for (media in mediaList) {
            val tagMediaData = TagMediaData(media.getPath(), tags)
            repository.getTagsMediaCache().storeTagData(tagMediaData)
         }
      }

      // The post step runs on Main only after every cache write has finished.
      withContext(Dispatchers.Main) { TagMediaPostBlock().run() }
   }
}
