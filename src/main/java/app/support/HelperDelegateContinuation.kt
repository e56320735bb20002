/*
 * Builds a suspend block that runs this helper's delegate.execute().
 */
package app.support

import kotlinx.coroutines.CoroutineScope

fun SuspendHelper.delegateTask(): suspend CoroutineScope.() -> Unit = {
    delegate.execute()
}
