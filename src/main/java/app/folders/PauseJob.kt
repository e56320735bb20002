/*
 * Restarts the loader's loading when run.
 */
package app.folders

internal class PauseJob(private val loader: ClusterItemsLoader) {
  suspend fun invokeSuspend() {
    loader.restartLoading()
  }
}
