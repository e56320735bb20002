/*
 * Carries a folder rename from oldPath to a new path through the stores keyed by folder path, but
 * only when enabled is true. renameArgs supplies the activity as its first value and the new path
 * as its third. The steps run in order on the caller's coroutine: first the secure preference
 * entry, then the activity's caches and sources, then the media database. In every case the
 * callback then receives enabled, and MediaObserver.instance, if present, gets enabled set to
 * true.
 */
package app.backup

import app.gallery.ui.ActionInvoker
import app.gallery.ui4.MediaBaseActivity
import app.gallery.view.MediaFileUtils
import app.flow.MediaFlowProducer
import com.google.android.gms.internal.measurement.b4_2 as MediaObserver
import app.secure.prefs.SecurePreferences
import renmero.repo.room.MediaCacheDB

class FolderRenameTask(
    private val enabled: Boolean,
    private val oldPath: String,
    private val renameArgs: MediaFlowProducer,
    private val callback: (Boolean) -> Unit
) {
    suspend fun invoke() {
        if (enabled) {
            val newPath = renameArgs.third as String
            // Keys are lowercased both here and when the entry is written back, so a folder at
            // /DCIM/Foo is found under /dcim/foo; null means no entry is stored, and the move is
            // skipped.
            val pinnedCode = SecurePreferences.getPreferences().getString(oldPath.lowercase(), null)

            // Move the stored entry of the folder to its new path
            if (pinnedCode != null) {
                SecurePreferences.removeFolder(oldPath)
                val editor = SecurePreferences.getPreferences().edit()
                editor.putString(newPath.lowercase(), pinnedCode)
                editor.apply()
            }

            (renameArgs.first as MediaBaseActivity).run {
                actualFolders.rename(oldPath, newPath)
                tagsMediaCache.renameFolderTags(path = oldPath, newPath = newPath)
            }

            (renameArgs.first as MediaBaseActivity).run {
                hiddenCache.renamedFolder(oldPath, renameArgs.third as String)

                groupCoverCache.renamedFolder(
                    path = oldPath,
                    newPath = renameArgs.third as String
                )

                pinnedFolders.renamedFolder(
                    path = oldPath,
                    newPath = renameArgs.third as String
                )

                sortSavingFolders.renamedFolder(
                    oldPath,
                    renameArgs.third as String
                )
                // the grouping saved for the folder moves with it, as its sort does
                (appComponent.groupSavingFolders.get() as renmero.repo.pref_media_cache.PrefGroupSavingFolders).renamedFolder(oldPath, renameArgs.third as String)

                createdFoldersCache.renamedFolder(
                    oldPath,
                    renameArgs.third as String
                )

                manualSortingFolders.renamedFolder(
                    path = oldPath,
                    newPath = renameArgs.third as String
                )

                mediaAppearance.renamedNode(
                    node = oldPath,
                    newNode = renameArgs.third as String
                )

                // The refresh goes to the source matching where the folder now lives:
                // hiddenMediaSource when the new path is inside a hidden directory, otherwise
                // storeMediaSource.
                if (MediaFileUtils.isPathInHiddenDirectory(renameArgs.third as String)) {
                    hiddenMediaSource.sendAction(ActionInvoker(5))
                } else {
                    storeMediaSource.sendAction(ActionInvoker(5))
                }
            }

            val db = (renameArgs.first as MediaBaseActivity).applicationContext.let {
                MediaCacheDB.getInstance(it)
            }

            // Database rows are migrated last, after every in-memory cache already points at the
            // new path.
            db.mediaDao().migrate(oldPath, newPath = renameArgs.third as String)
        }

        // Runs even when enabled is false, so the caller always hears back; it receives enabled,
        // not a result of the steps above.
        callback.invoke(enabled)
        MediaObserver.instance?.enabled = true
    }
}
