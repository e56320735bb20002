package app.support

import kotlinx.coroutines.CoroutineScope

/** Runs [block], failing when the calling context has no [TransactionElement]. */
internal fun <R> transactionBlock(block: suspend () -> R): suspend CoroutineScope.() -> R = {
    if (coroutineContext[TransactionElement] == null) {
        // transactionRunner adds this element, so a block outside its context fails before
        // running.
        throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
    }
    block.invoke()
}
