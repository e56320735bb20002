/*
 * Wraps hidden media collection between loading true and false emissions, then calls the callback
 * with true.
 */
package app.media.scan

import kotlinx.coroutines.CoroutineScope

class SetLoadingState(var owner: HiddenMediaSource, var callback: (Boolean?) -> Unit){
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.loadingState.emit(true)
        HiddenMediaSource.collectHiddenMedias(owner, scope)
        owner.loadingState.emit(false)
        callback(true)
    }
}
