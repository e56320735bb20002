/*
 * Reads every tag entry from the dao and resumes the given continuation with that list.
 */
package app.gallery.media2

import renmero.items.TagMediaData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

suspend fun TagRepository.loadTagSnapshot(continuation: CancellableContinuation<List<TagMediaData>>) {
    val list = dao.allList()
    continuation.resume(list)
}
