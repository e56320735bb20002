/*
 * Waits the owner's delayMillis, then runs action unless the scope was cancelled meanwhile.
 */
package app.media2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.delayedAction(owner: MediaFragment, action: () -> Unit) {
    delay(owner.delayMillis)
    if (isActive) action()
}
