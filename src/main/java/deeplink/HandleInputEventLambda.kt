/*
 * Forwards a Uri and its InputEvent to the repository handler's suspending handleInput call.
 */
package deeplink

import android.net.Uri
import android.view.InputEvent

private class HandleInputEventLambda(
    private val receiver: RouteRepository,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend operator fun invoke() {
        receiver.handler.handleInput(uri, event)
    }
}
