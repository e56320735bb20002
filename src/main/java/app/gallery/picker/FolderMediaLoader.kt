/*
 * Passes the folder and the activity's cached copy/move media list to the owner's callback.
 */
package app.gallery.picker

import renmero.items.Folder

suspend fun folderMediaLoader(owner: CopyMoveController, folder: Folder) {
    val media = owner.activity.copyMoveMediaCache.getMedias()
    owner.callback.invoke(folder, media)
}
