/*
 * Builds one thumbnail on the IO dispatcher and renders every filter item's preview from it, one
 * item after another because each call suspends. If the binding still exists, it then selects the
 * first item.
 */
package app.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.task.SwitchCallable

class FilterApplier(
    private val fragment: FilterFragment
) {
    suspend fun apply() {
        val filteredThumbs =
            withContext(Dispatchers.IO) { ThumbnailLoader(fragment).load() }

        fragment.filterItems.forEach { holder: FilterViewsHolder ->
            fragment.applyFilterAsync(holder, filteredThumbs, SwitchCallable(holder.filter, 4, fragment))
        }

        fragment.binding?.let {
            fragment.applyFilter(fragment.filterItems.first())
        }
    }
}
