/*
 * Reloads the owner's media: it flags loading, clears the folder cache, loads images, videos and
 * audios concurrently in the given scope, and awaits all three before rebuilding. It then reports
 * success, saves the combined list to the preference and restarts the watcher.
 */
package app.media.scan

import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RefreshMediaLists(var owner: FolderMediaSource2, var callback: (Boolean?) -> Unit){
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.loadingState.emit(true)
        owner.folderSource.cache.clear()

        // Asynchronously collect image, video and audio lists
        val imagesDeferred = scope.async { LoadFolderList(owner)() }
        val videosDeferred = scope.async { owner.collectVideos() }
        val audiosDeferred = scope.async { owner.collectAudios() }

        // Wait for all to complete and then rebuild state
        val images = imagesDeferred.await()
        val videos = videosDeferred.await()
        val audios = audiosDeferred.await()

        owner.rebuild(images = images, videos = videos, audios = audios)
        owner.loadingState.emit(false)
        owner.scope.launch {
            callback(true)
        }
        owner.allMediaPref.setMediaList(owner.allMedia.items as List<Media>)

        // Restart the background watcher on the IO dispatcher
        owner.watchJob?.cancel(null)
        owner.watchJob = owner.scope.launch(Dispatchers.IO) {
            owner.watchMediaChanges()
        }
    }
}
