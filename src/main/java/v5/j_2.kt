package v5

import kotlinx.coroutines.flow.FlowCollector

class j_2 : suspend (FlowCollector<c_2>, Array<c_2>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<c_2>, items: Array<c_2>) {
        // Emits the first state that differs from the default one, or the default when all match it
        val default = a_2.a
        // Order of items sets priority, so an earlier non-default state wins over later ones.
        val result = items.firstOrNull { it != default } ?: default
        flow.emit(result)
    }
}
