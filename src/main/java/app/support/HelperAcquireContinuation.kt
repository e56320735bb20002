/*
 * Builds a suspend block that calls acquire() on this helper.
 */
package app.support

import kotlinx.coroutines.CoroutineScope

fun SuspendHelper.acquireTask(): suspend CoroutineScope.() -> Unit = {
    acquire()
}
