/*
 * Returns the media under a folder, or all media when the folder path is blank, optionally limited
 * to the given types, while holding the owner's mutex.
 */
package app.gallery.media2

import renmero.items.Media
import kotlinx.coroutines.sync.withLock

data class FilterFolderMedia(
    private val owner: MediaOwner,
    private val folderPath: String,
    private val types: Collection<Media.Type>
) {

    suspend operator fun invoke(): List<Media> = owner.mutex.withLock {
        val dao = owner.getRepository()

        val result = if (!folderPath.isBlank()) {
            // LIKE pattern matching everything below the folder
            val pattern = "${folderPath.trimEnd('/')}/%"
            dao.getByPathPattern(pattern)
        } else {
            dao.getAll()
        }

        // An empty type collection means no type filtering.
        if (types.isNotEmpty())
            result.filter { it.type in types }
        else
            result
    }

}
