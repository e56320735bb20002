/*
 * Forwards every trash source state to the trash view model through an adapter.
 */
package app.folders

import app.media.scan.CallbackAdapter

internal class RefreshJob(private val trashState: TrashMediaViewModel) {
  suspend fun invokeSuspend() {
    val s = trashState
    s.trashSource.stateFlow.collect(CallbackAdapter(6, s))
  }
}
