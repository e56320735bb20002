/*
 * Holds the folders page's item list. On creation one coroutine copies folders into items, posts
 * that list to the live data and starts background loading, while a second runs CollectJob. Type
 * selection is passed on to the organizer rather than handled here.
 */
package app.folders

import androidx.lifecycle.viewModelScope
import app.filter.Filter
import app.filter.PreferenceValue
import app.media.scan.FolderMediaSource2
import app.media2.ItemSorter
import renmero.items.Item
import renmero.items.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FoldersModel(
    storeMediaSource: FolderMediaSource2,
    sortingHelper: ItemSorter,
    val foldersOrganizer: FoldersViewModel2,
) : MediaViewModel(storeMediaSource, sortingHelper) {
    var loaded = false

    @JvmField var filterQuery: Filter = PreferenceValue("")
    var folders: List<Item> = emptyList()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The flag is set before loadFolders starts, so it already reads true while the load
            // is under way.
            if (!loaded) {
                loaded = true
                loadFolders(this)
            }
        }
        // Each folder list that the organizer sorts is loaded into this model.
        viewModelScope.launch(Dispatchers.IO) { CollectJob(this@FoldersModel, this).invokeSuspend() }
    }

    suspend fun loadFolders(scope: CoroutineScope) {
        items = folders.toList()
        // Each step checks the scope first, so once the scope is cancelled the model neither posts
        // the list nor starts background loading.
        if (scope.isActive) withContext(Dispatchers.IO) {
            itemsLiveData.postValue(items.toList())
        }
        if (scope.isActive) {
            loadItemsInBackground()
        }
    }

    override fun setSelection(types: HashSet<Media.Type>) {
        foldersOrganizer.applyTypeFilter(types)
    }
}
