/*
 * Re-emits each state the view model's state flow delivers into the shared event flow.
 */
package app.media.scan

import kotlinx.coroutines.flow.MutableSharedFlow

internal class EventCollector(
    private val viewModel: FolderViewModel,
    private val events: MutableSharedFlow<Any?>,
) {
    suspend fun run() {
        viewModel.stateFlow.collect { events.emit(it) }
    }
}
