package app.folders

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.media.scan.FolderMediaSource
import app.media2.ItemSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

abstract class MediaViewModel(val storeMediaSource: FolderMediaSource, val sortingHelper: ItemSorter) :
	ViewModel() {

	@JvmField var items: List<MediaType> = emptyList()

	@JvmField val itemsLiveData = MutableLiveData<List<MediaType>>()

	var pendingJob: Job? = null

	fun observeItems(lifecycleOwner: LifecycleOwner, observer: Observer<List<MediaType>>) {
		itemsLiveData.observe(lifecycleOwner, observer)
	}

	open suspend fun refreshItems()  {
		// This only reorders the current items; it neither reloads them nor publishes to
		// itemsLiveData.
		items = sortingHelper.sortItems(items)
	}

	abstract fun setSelection(selectedKeys: HashSet<MediaType>)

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
