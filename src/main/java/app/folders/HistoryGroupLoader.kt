package app.folders

import app.secure.prefs.SecurePreferences
import renmero.items.Cluster
import renmero.items.GroupItem

class HistoryGroupLoader(private val model: ClustersModel) {
    /** The collections page passes its view model typed as the list pages' base. */
    constructor(model: MediaViewModel) : this(model as ClustersModel)

    /**
     * Does nothing when there is no History cluster. Media in folders with a SecurePreferences
     * node are excluded.
     */
    suspend fun load() {
        val history = (model.items.find { it is Cluster.History } ?: return) as Cluster.History

        val historyMedia = model.prefHistoryMediaCache.getMedias()
            .filter { !SecurePreferences.hasNode(it.folderPath) }
        history.groupData = GroupItem.GroupData(historyMedia)
        model.loadItemsInBackground()
    }
}
