/*
 * Applies a media move to the hidden-media cache. For a hidden folder, each media is saved; when
 * saveMedia returns 1, it is also stored under the folder path plus its name. Otherwise
 * moveMediaList takes them.
 */
package app.gallery.media2

import app.media.scan.HiddenMediaSource
import renmero.items.Folder
import renmero.items.Media

suspend fun HiddenMediaViewModel.rebuildContinuation(
    folder: Folder,
    it: Collection<Media>
) {
    if (folder.isHidden) {
        it.forEach { hm ->
            val n = mediaCacheRepository.saveMedia(hm)
            if (n == 1) {
                mediaCacheRepository.insertMediaPath(hm.copy(path = "${folder.path}/${hm.name}"))
            }
        }
    } else {
        mediaCacheRepository.moveMediaList(it)
    }
    HiddenMediaSource.instance?.sendAction { }
}
