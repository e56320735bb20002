/*
 * Points a media item at a new path, either in a new copy or by changing the given item, and
 * recomputes its media ID from that path.
 */
@file:JvmName("MediaPathKt")
package app.media2

import app.gallery.AppContext
import app.storage2.getMediaId
import renmero.items.Media

fun copyWithNewPath(newPath: String, media: Media): Media {
    return media.copy(
        mediaId = AppContext.get().getMediaId(newPath),
        path = newPath
    )
}

fun updateMediaPath(newPath: String, media: Media) {
    media.mediaId = AppContext.get().getMediaId(newPath)
    media.path = newPath
}
