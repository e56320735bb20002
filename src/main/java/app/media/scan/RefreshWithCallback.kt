/*
 * Runs a full media refresh inside coroutineScope, forwarding the given callback.
 */
package app.media.scan

import kotlinx.coroutines.coroutineScope

class RefreshWithCallback(var owner: FolderMediaSource2, var callback: (Boolean?) -> Unit){
    suspend operator fun invoke() {
        coroutineScope { RefreshMediaLists(owner, callback)(this) }
    }
}
