/*
 * Toggles favorites for the list ScanJob builds on the IO dispatcher: removes it from
 * favoriteCache when favorite is set, else adds it, then broadcasts update_favorites, plus
 * deleted_favorites on removal.
 */
package app.media.actions

import app.media2.GalleryUtils
import kotlinx.coroutines.CoroutineScope
import renmero.items.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteUpdater(private val owner: SelectionMenuPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val selectedItems = withContext(Dispatchers.IO) { (ScanJob(null, owner) as suspend CoroutineScope.() -> ArrayList<Media>)(this) }

        if (owner.favorite) {
            owner.favoriteCache.remove(selectedItems)
        } else {
            owner.favoriteCache.addFav(selectedItems)
        }

        GalleryUtils.sendEmptyBroadcast("update_favorites")

        if (owner.favorite) {
            GalleryUtils.sendEmptyBroadcast("deleted_favorites")
        }

        // Runs after the cache change so favorite is recomputed from the new list, and the next
        // tap takes the other branch.
        owner.updateFavoriteIcon(selectedItems)
    }
}
