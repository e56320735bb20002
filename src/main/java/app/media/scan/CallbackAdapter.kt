package app.media.scan

import app.folders.FolderMediaViewModel
import app.folders.FoldersViewModel
import app.folders.TrashMediaViewModel
import kotlinx.coroutines.flow.FlowCollector
import renmero.items.Media

/**
 * Collector of a media source's flows; the kind says what the owner does with each value:
 * 0: FolderScanner, the store's loading flag: once loading ends, the duplicates scan runs again;
 * 4: FolderMediaViewModel, a new MediaCache snapshot: the folder's items are filtered again;
 * 5: FoldersViewModel, a new MediaCache snapshot: the timeline is filtered again;
 * 6: TrashMediaViewModel, a new snapshot of the recycle bin: its items are reloaded.
 */
class CallbackAdapter(private val kind: Int, private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                if (value == false) {
                    FolderLoader(owner as FolderScanner).run()
                }
            }
            4 -> {
                val model = owner as FolderMediaViewModel
                model.folderSource = value as MediaCache
                model.setSelection(model.prefTypes.types())
            }
            5 -> {
                val model = owner as FoldersViewModel
                model.mediaCache = value as MediaCache
                val types: HashSet<Media.Type> = model.prefTypes.types()
                model.setSelection(types)
            }
            else -> {
                val model = owner as TrashMediaViewModel
                model.folderSource = value as MediaCache
                model.setSelection(HashSet(Media.Type.entries))
            }
        }
    }
}
