package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the folder picker: the search text typed in its search field. The picker observes
 * [folders] and filters its folder list by each text it gets.
 */
class FolderPickerViewModel : ViewModel() {
    @JvmField val filterState = MutableStateFlow("")
    @JvmField val folders: LiveData<String> = filterState.asLiveData()
}
