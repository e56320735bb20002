package app.folders

import app.secure.prefs.SecurePreferences
import renmero.items.Cluster
import renmero.items.GroupItem

class FavoriteGroupLoader(private val model: ClustersModel) {
    /** The collections page passes its view model typed as the list pages' base. */
    constructor(model: MediaViewModel) : this(model as ClustersModel)

    /**
     * Does nothing when there is no Fav cluster. Media in folders with a SecurePreferences node
     * are excluded.
     */
    suspend fun load() {
        val fav = (model.items.find { it is Cluster.Fav } ?: return) as Cluster.Fav
        val favMedia = model.prefFavoriteMediaCache.getMedias()
            .filter { !SecurePreferences.hasNode(it.folderPath) }
        fav.groupData = GroupItem.GroupData(favMedia)
        model.loadItemsInBackground()
    }
}
