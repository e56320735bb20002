/*
 * Sends one Int to the pages channel, suspending until the channel accepts it.
 */
package paging

private class EmitIntLambda(
    private val receiver: PageSource,
    private val value: Int
) {
    suspend operator fun invoke() {
        receiver.pages.send(value)
    }
}
