/*
 * Fills the owner's image, video and audio lists at once from the media saved in the preference,
 * sorted by type, and then runs a full refresh that replaces them.
 */
package app.media.scan

import renmero.items.Media
import kotlinx.coroutines.coroutineScope

class CollectMediaByType(var owner: FolderMediaSource2){
    suspend operator fun invoke() {
        val imageList = mutableListOf<Media>()
        val videoList = mutableListOf<Media>()
        val audioList = mutableListOf<Media>()

        for (media in owner.allMediaPref.cachedItems()) {
            when (media.type) {
                Media.Type.IMAGE -> imageList.add(media)
                Media.Type.VIDEO -> videoList.add(media)
                Media.Type.AUDIO -> audioList.add(media)
            }
        }
        // Rebuild the lists from the cached media
        owner.rebuild(imageList, videoList, audioList)
        // coroutineScope suspends until the refresh and its async loads finish; the empty callback
        // drops the result.
        coroutineScope { RefreshMediaLists(owner, {})(this) }
    }
}
