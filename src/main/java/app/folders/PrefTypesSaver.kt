/*
 * Adds every media type in each emission of the organizer's store media flow to PrefTypes; save
 * suspends until that flow completes.
 */
package app.folders

import renmero.prefs.PrefTypes

class PrefTypesSaver(
    private val foldersOrganizer: FoldersViewModel2,
    private val prefTypes: PrefTypes,
) {
    suspend fun save() {
        foldersOrganizer.storeMedia.mediaFlow.collect { mediaTypes ->
            mediaTypes.forEach { mediaType ->
                prefTypes.addPreference(mediaType)
            }
        }
    }
}
