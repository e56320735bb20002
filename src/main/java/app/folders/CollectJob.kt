/*
 * Suspends while collecting the organizer's sort flow, handing each value to a collector bound to
 * the model and this scope.
 */
package app.folders

import kotlinx.coroutines.CoroutineScope
import app.media.scan.FlowCollectorLambda

internal class CollectJob(private val model: FoldersModel, private val scope: CoroutineScope) {
  suspend fun invokeSuspend() {
    val folders = model.foldersOrganizer.sortStateFlow
    folders.collect(FlowCollectorLambda(model, 9, scope))
  }
}
