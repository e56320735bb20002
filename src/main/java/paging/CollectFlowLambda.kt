/*
 * Collects the PageSource's pages channel as a flow, passing each value to a FlowCollectorLambda
 * built from the given scope, until the channel closes.
 */
package paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import app.media.scan.FlowCollectorLambda

private class CollectFlowLambda(
    private val receiver: PageSource
) {
    suspend operator fun invoke(item: CoroutineScope) {
        val it = receiver.pages.receiveAsFlow()
        it.collect(FlowCollectorLambda(item))
    }
}
