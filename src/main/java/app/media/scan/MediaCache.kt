package app.media.scan

import renmero.items.Media

/**
 * One snapshot of a media source's state (FolderViewModel.folderState / stateFlow): every media
 * item, indexed by path and by folder, and the folder paths that hold media.
 */
class MediaCache(@JvmField val source: FolderViewModel) {
    /** Every media item of the snapshot. */
    @JvmField
    var items: List<Media> = emptyList()

    /** The folders that hold at least one item. */
    @JvmField
    var folderPaths: Set<String> = emptySet()

    var mediaByPath: MutableMap<String, Media> = HashMap()

    var mediaByFolder: Map<String, List<Media>> = emptyMap()

    val medias: List<Media> get() = items

    val allMedia: List<Media> get() = items

    val allFolderPaths: Set<String> get() = folderPaths

    /** A new snapshot of [source] holding the given image, video and audio lists. */
    fun rebuild(images: List<Any?>, videos: List<Any?>, audios: List<Any?>): MediaCache {
        val cache = MediaCache(source)
        cache.setItems((images + videos + audios).filterIsInstance<Media>())
        return cache
    }

    /** Drops the given media (matched by path) from this snapshot. */
    fun removeMedia(list: List<Any?>) {
        val paths = list.mapNotNullTo(HashSet()) { (it as? Media)?.path }
        if (paths.isEmpty()) return
        setItems(items.filter { it.path !in paths })
    }

    /**
     * The items of the given types (all types when [types] is empty: a cleared type filter, as Back on the main
     * screen, the pick flow and the cover picker leave it), only those directly in [folderPath] when it is not null.
     */
    fun getMedias(types: Collection<Media.Type>, folderPath: String?): List<Media> =
        items.filter { (types.isEmpty() || it.type in types) && (folderPath == null || it.folderPath == folderPath) }

    /**
     * The items under [rootFolder] (all items when it is null), only those in [includeFolders]
     * when that is not empty.
     */
    fun getMedias(includeFolders: List<String>, rootFolder: String?): List<Media> {
        val root = rootFolder?.trimEnd('/')
        return items.filter {
            (root == null || it.path.startsWith("$root/")) &&
                (includeFolders.isEmpty() || it.folderPath in includeFolders)
        }
    }

    /** Every item of one folder, all types. */
    fun getMedias(path: String): List<Media> = mediaByFolder[path] ?: emptyList()

    private fun setItems(list: List<Media>) {
        items = list
        val byPath = HashMap<String, Media>(list.size)
        list.forEach { byPath[it.path] = it }
        mediaByPath = byPath
        mediaByFolder = list.groupBy { it.folderPath }
        folderPaths = mediaByFolder.keys.toSet()
    }
}
