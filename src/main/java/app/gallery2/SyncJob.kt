/*
 * Reloads the fragment's media items through its view model's background loader.
 */
package app.gallery2

suspend fun SyncJob(fragment: BaseMediaFragment2<*>) {
    fragment.mediaViewModel.loadItemsInBackground()
}
