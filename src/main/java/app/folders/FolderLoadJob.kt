/*
 * Loads one folder's media from the hidden or default source, chosen by the folder's hidden flag.
 * While a store source is still loading, it first shows cached media of the preferred types, then
 * streams the source's states into the view model.
 */
package app.folders

import renmero.items.Folder
import kotlinx.coroutines.coroutineScope
import app.media.scan.CallbackAdapter
import app.media.scan.FolderMediaSource2

internal class FolderLoadJob(private val state: FolderMediaViewModel) {
  suspend fun invokeSuspend() {
    val u = state
    // The folder path must be set before this runs, or the non-null assertion throws.
    val folderPath = u.folderPath!!
    val source = if (Folder(folderPath).isHidden) u.hiddenSource else u.defaultSource
    if (source is FolderMediaSource2 && source.isLoading()) {
      val types = u.prefTypes.types()
      val cached = u.prefAllMediaCache.folderMedias(folderPath, types)
      u.setItems(cached)

      coroutineScope { LoadAndRefreshCoroutine(u).run(this) }
    }
    source.stateFlow.collect(CallbackAdapter(4, u))
  }
}
