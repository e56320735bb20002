/*
 * Caches each stored tag entry's tags in tagsByPath, keyed by path.
 */
package app.gallery.media2

import kotlinx.coroutines.coroutineScope

suspend fun TagRepository.fileRequest() {
    coroutineScope { loadTags(this) }
        .forEach {
            tagsByPath[it.path] = it.tags
        }
}
