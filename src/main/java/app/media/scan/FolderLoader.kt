/*
 * Runs one duplicate scan. It raises the running flag, collects DuplicateFinder batches into an
 * insertion-ordered set through case 0 of FlowCollectorLambda, stores the list on the scanner and
 * lowers the flag.
 */
package app.media.scan

import kotlinx.coroutines.flow.flow
import renmero.items.Media

internal class FolderLoader(
    private val owner: FolderScanner,
) {
    suspend fun run() {
        owner.isRunningState.emit(true)
        val throttle = owner.throttle
        val now = System.currentTimeMillis()
        // Records the time once the throttle interval has passed
        if (now - throttle.dateValue > throttle.kind) {
            throttle.dateValue = now
        }
        val collected = LinkedHashSet<Media?>()
        flow<List<Media>> { DuplicateFinder(owner, "").invoke(this) }.collect(FlowCollectorLambda(collected, 0, owner))
        owner.duplicates = collected.toList()
        owner.isRunningState.emit(false)
    }
}
