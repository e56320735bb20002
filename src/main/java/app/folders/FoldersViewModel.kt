/*
 * Filters and groups media for a store source. Creating it starts observing that source on the
 * default dispatcher. A new type selection rebuilds the list from the media cache on the IO
 * dispatcher, cancelling any rebuild still pending. loadFilteredMedia narrows items2 by excluded
 * folders and hidden items, then refreshes and groups them.
 */
package app.folders

import androidx.lifecycle.viewModelScope
import renmero.items.Media
import renmero.prefs.PrefApp
import renmero.prefs.PrefScanFolders
import renmero.prefs.PrefTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import app.media.scan.FolderMediaSource2
import app.media.scan.MediaCache
import app.media2.ItemSorter

class FoldersViewModel(
  storeMediaSource: FolderMediaSource2,
  sortingHelper: ItemSorter,
  val prefScanFolders: PrefScanFolders,
  val prefApp: PrefApp,
  val prefTypes: PrefTypes,
) : MediaGrouper(storeMediaSource, sortingHelper) {

  /**
   * While this is null, setSelection ignores type changes.
   */
  var mediaCache: MediaCache? = null

  init {
    viewModelScope.launch(Dispatchers.Default) {
      ObserveStoreCoroutine(storeMediaSource, this@FoldersViewModel).run()
    }
  }

  override fun setSelection(types: HashSet<Media.Type>) {
    val cache = mediaCache ?: return
    // Cancelling lets the newest selection supersede an unfinished rebuild.
    pendingJob?.cancel()
    pendingJob = viewModelScope.launch(Dispatchers.IO) {
      rebuild(cache, types)
    }
  }

  /** The media of the selected types, before the folder and hidden filters narrow them. */
  var filteredMedia: List<Media>
    get() = items2
    set(value) {
      items2 = value
    }

  /** Loads the media of [types] from [cache] and filters and groups them again. */
  suspend fun rebuild(cache: MediaCache, types: HashSet<Media.Type>) {
    coroutineScope { ApplyFilterCoroutine(this@FoldersViewModel, cache, types).run(this) }
  }

  suspend fun loadFilteredMedia(scope: CoroutineScope) {
    // Each filtering step checks the scope first, so a cancelled rebuild skips the remaining
    // filters.
    if (scope.isActive) {
      val foldersData = prefScanFolders.getFoldersData()
      // Drop media from excluded folders unless they are temporarily shown
      if (!prefApp.temporarilyShowExcluded && !foldersData.isEmpty) {
        val result = ArrayList<Media>()
        for (m in items2) {
          // Media whose folder fails the predicate are dropped.
          if (foldersData.pathPredicate(m.folderPath)) result.add(m)
        }
        items2 = result
      }
    }

    if (scope.isActive) filterHiddenItems()
    if (scope.isActive) refreshItems()

    // This step has no active check, so grouping runs even after cancellation.
    buildGroupedItems()
  }
}
