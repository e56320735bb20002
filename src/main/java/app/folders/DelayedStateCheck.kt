/*
 * After a 150 ms pause, runs the owner's prepare, update and finish in order, skipping each step
 * once the scope is no longer active.
 */
package app.folders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DelayedStateCheck(
    private val owner: ClustersModel,
    private val scope: CoroutineScope
){
    suspend fun check() {
        delay(150)
        if (scope.isActive) owner.prepare()
        if (scope.isActive) owner.update()
        if (scope.isActive) owner.finish()
    }
}
