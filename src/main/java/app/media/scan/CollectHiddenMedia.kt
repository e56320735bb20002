/*
 * Sorts every media held in the hidden cache into image, video and audio lists by its type, hands
 * the three lists to the owner's rebuild, and then clears the folder search for that owner.
 */
package app.media.scan

import renmero.items.Media

class CollectHiddenMedia(var owner: HiddenMediaSource){
    suspend operator fun invoke() {
        val imageList = mutableListOf<Media>()
        val videoList = mutableListOf<Media>()
        val audioList = mutableListOf<Media>()

        var source = owner.hiddenCache.getMedias()
        for (m in source) {
            when (m.type) {
                Media.Type.IMAGE -> imageList += m
                Media.Type.VIDEO -> videoList += m
                Media.Type.AUDIO -> audioList += m
            }
        }
        // Rebuild the lists from the hidden media
        owner.rebuild(imageList, videoList, audioList)
        FolderViewModel.clearSearch(owner)
    }
}
