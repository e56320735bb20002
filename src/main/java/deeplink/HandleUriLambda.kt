/*
 * Forwards one Uri to the repository handler's suspending handleUri call.
 */
package deeplink

import android.net.Uri

private class HandleUriLambda(
    private val receiver: RouteRepository,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        receiver.handler.handleUri(uri)
    }
}
