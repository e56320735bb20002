package app.media.scan

import renmero.items.Media
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each group of media under rootPath that shares both size and MD5.
 */
class DuplicateFinder(
    private val folderScanner: FolderScanner,
    private val rootPath: String
) {
    suspend operator fun invoke(collector: FlowCollector<List<Media>>) {
        val md5ByPath = folderScanner.md5Cache.md5Dao.allList().associate { it.path to it.md5 }
        val folders = folderScanner.prefScanFolders.getFoldersData()

        // stateFlow.value is read only after awaitInitialLoad returns, not before.
        folderScanner.mediaSource.awaitInitialLoad()
        // Get all media within rootPath that the folder settings allow
        val allMedia = folderScanner.mediaSource.stateFlow.value.getMedias(
            includeFolders = emptyList(),  // Include ALL items under rootPath
            rootFolder = rootPath
        ).asSequence().filter { folders.pathPredicate(it.folderPath) }

        // Group by size first for quick filtering
        val sizeGroups = allMedia.groupBy { it.size }

        for ((_, mediasWithSameSize) in sizeGroups) {
            // A size held by only one media can't have a duplicate, so no MD5 is computed for it.
            if (mediasWithSameSize.size < 2) continue

            val md5Groups = mutableMapOf<String, MutableList<Media>>()

            for (media in mediasWithSameSize) {
                // Try MD5 map first, fallback to cache
                val md5 = md5ByPath[media.path]
                    ?: folderScanner.md5Cache.getOrComputeMd5(media.path).md5

                md5Groups.getOrPut(md5) { mutableListOf() }.add(media)
            }

            // Emit every MD5 group that holds more than one media
            for ((_, duplicates) in md5Groups) {
                // Groups are emitted per size bucket as they are found, not all at the end.
                if (duplicates.size > 1) {
                    collector.emit(duplicates)
                }
            }
        }
    }
}
