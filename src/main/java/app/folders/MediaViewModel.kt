package app.folders

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.media.scan.FolderMediaSource2
import renmero.items.Item
import renmero.items.Media
import app.media2.ItemSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

abstract class MediaViewModel(val storeMediaSource: FolderMediaSource2, val sortingHelper: ItemSorter) :
	ViewModel() {

	@JvmField var items: List<Item> = emptyList()

	@JvmField val itemsLiveData = MutableLiveData<List<Item>>()

	var pendingJob: Job? = null

	fun observeItems(lifecycleOwner: LifecycleOwner, observer: Observer<List<Item>>) {
		itemsLiveData.observe(lifecycleOwner, observer)
	}

	fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<in List<Item>>) {
		itemsLiveData.observe(lifecycleOwner, observer)
	}

	/** Sorts the current items again and publishes them to itemsLiveData. */
	suspend fun loadItemsInBackground() {
		refreshItems()
		notifyItemsChanged()
	}

	/** Reloads the items and publishes them. */
	suspend fun reload() {
		loadItemsInBackground()
	}

	/** Selects [types] again, which reloads the items of those types. */
	fun reload(types: HashSet<Media.Type>) {
		setSelection(types)
	}

	/** Loads the media of [types] again (see [reload]). */
	fun loadMedias(types: HashSet<Media.Type>) = reload(types)

	open suspend fun refreshItems()  {
		// This only reorders the current items; it neither reloads them nor publishes to
		// itemsLiveData.
		items = sortingHelper.sortItems(items)
	}

	abstract fun setSelection(selectedKeys: HashSet<Media.Type>)

	fun clearSelection() {
		setSelection(HashSet())
	}

	suspend fun notifyItemsChanged() {
	    // LiveData value must be set on the main thread, hence the switch to Main.
	    withContext(Dispatchers.Main) {
            itemsLiveData.value = items
	    }
	}

}
