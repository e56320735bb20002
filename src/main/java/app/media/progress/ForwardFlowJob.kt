/*
 * Collects the repository's event channel into a collector built from the given block, the scope
 * and the constant 8; invoking this object runs that collection.
 */
package app.media.progress

import app.media.scan.FlowCollectorLambda
import kotlinx.coroutines.CoroutineScope

internal class ForwardFlowJob(val repository: MediaRepository, val block: suspend (CoroutineScope) -> Unit) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = run(scope)
        suspend fun run(scope: CoroutineScope) {
            val flow = repository.eventChannel
            flow.collect(FlowCollectorLambda(block, 8, scope))
        }
    }
