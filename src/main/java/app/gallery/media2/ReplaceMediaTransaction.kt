/*
 * Replaces stored media with the given items in one repository call, holding the owner's mutex so
 * other operations that lock it cannot interleave.
 */
package app.gallery.media2

import renmero.items.Media
import kotlinx.coroutines.sync.withLock

class ReplaceMediaTransaction(
    private val owner: MediaOwner,
    private val items: Collection<Media>
) {

    suspend operator fun invoke() = owner.mutex.withLock {
        val dao = owner.getRepository()
        // runs as a single database transaction
        dao.replaceMedia(items)
    }

}
