package app.gallery.media2

import renmero.items.TagMediaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Queries the tags from the repository's job and suspends until they are delivered
suspend fun TagRepository.loadTags(scope: CoroutineScope): List<TagMediaData> = run {
    suspendCancellableCoroutine { continuation ->
        job.invokeOnCompletion {
            // Launched in the caller's scope, so coroutineScope in fileRequest waits for this
            // query.
            scope.launch {
                loadTagSnapshot(continuation)
            }
        }
    }
}
