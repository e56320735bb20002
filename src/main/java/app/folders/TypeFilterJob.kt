/*
 * Replaces a folder view model's items with cached media of the chosen types in one folder. It
 * then runs load-and-refresh in a scope that returns once its children finish.
 */
package app.folders

import renmero.items.Media
import java.util.HashSet
import kotlinx.coroutines.coroutineScope
import app.media.scan.MediaCache

internal class TypeFilterJob(
  private val owner: FolderMediaViewModel,
  private val source: MediaCache,
  private val types: HashSet<Media.Type>,
  private val folderPath: String,
) {
  suspend fun invokeSuspend() {
    val cached = source.getMedias(types, folderPath)
    owner.items2 = cached
    coroutineScope { LoadAndRefreshCoroutine(owner).run(this) }
  }
}
