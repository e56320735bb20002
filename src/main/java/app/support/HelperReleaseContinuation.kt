/*
 * Builds a suspend block that calls release() on this coordinator.
 */
package app.support

import kotlinx.coroutines.CoroutineScope

fun DataCoordinator.releaseTask(): suspend CoroutineScope.() -> Unit = {
    release()
}
