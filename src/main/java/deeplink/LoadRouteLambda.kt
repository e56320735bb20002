/*
 * Returns whatever the repository handler's suspending load call produces, typed as Any.
 */
package deeplink

private class LoadRouteLambda(
    private val receiver: RouteRepository
) {
    suspend operator fun invoke(): Any {
        return receiver.handler.load()
    }
}
