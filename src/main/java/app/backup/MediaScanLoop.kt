/*
 * Copies the owner's media items one at a time, handing each copy the same shared AtomicLong, and
 * stops once the scope is no longer active.
 */
package app.backup

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class MediaScanLoop(private val owner: MediaTransfer, private val totalBytes: AtomicLong) {
    @Suppress("unused")
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        for (media in owner.mediaList) {
            // This is checked before each item, so cancellation takes effect between copies and
            // never in the middle of one.
            if (!coroutineScope.isActive) {
                break
            }
            owner.copyMedia(media, totalBytes)
        }
    }
}
