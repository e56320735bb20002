package app.folders

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Reloads a page's items from the page code (after a collection changed or a drag sort was dropped). */
object MediaReloader {

    /** Runs [MediaViewModel.reload] on the view model's scope; the items are published when it ends. */
    @JvmStatic
    fun reload(model: MediaViewModel) {
        model.viewModelScope.launch { model.reload() }
    }
}
