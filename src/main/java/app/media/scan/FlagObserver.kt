/*
 * Feeds the owner's media source loading flow into a callback adapter.
 */
package app.media.scan

internal class FlagObserver(
    private val owner: FolderScanner,
) {
    suspend fun run() {
        owner.mediaSource.loadingFlow.collect(CallbackAdapter(0, owner))
    }
}
