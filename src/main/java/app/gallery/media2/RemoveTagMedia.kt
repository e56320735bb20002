/*
 * Deletes each given tag entry and drops its path from tagsByPath.
 */
package app.gallery.media2

import renmero.items.TagMediaData

suspend fun TagRepository.removeTagMedia(it: List<TagMediaData>) {
    it.forEach { v ->
        dao.removeTagMedia(v)
        tagsByPath.remove(v.path)
    }
}
