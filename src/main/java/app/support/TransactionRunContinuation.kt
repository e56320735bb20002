package app.support

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

/**
 * Runs [transactionBlock] in a context made of the scope's dispatcher, a new
 * [TransactionElement] and a thread-local element holding that context, then
 * resumes [continuation] with the result.
 */
internal fun <R> transactionRunner(
    database: TransactionDatabase,
    continuation: CancellableContinuation<R>,
    transactionBlock: suspend CoroutineScope.() -> R,
): suspend CoroutineScope.() -> Unit = {
    val continuationInterceptor: ContinuationInterceptor =
        coroutineContext[ContinuationInterceptor]!!
    val transactionElement = TransactionElement(continuationInterceptor)
    val contextWithElements = continuationInterceptor + transactionElement
    val transactionContext =
        contextWithElements + database.transactionContextHolder.asContextElement(contextWithElements)
    continuation.resume(withContext(transactionContext, transactionBlock))
}
