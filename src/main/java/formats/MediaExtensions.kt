package formats

import app.storage2.PathUtils

/**
 * The media file extensions the gallery shows (lower case, without the dot): the keys of
 * PathUtils.folderNameMap, the known image, video and audio extensions.
 */
object MediaExtensions {

    @JvmStatic
    val supported: Set<String>
        get() = PathUtils.folderNameMap.keys.mapTo(HashSet()) { it.toString() }
}
