package app.gallery2

import app.treeview.getAllSubPaths
import renmero.treeview.model.TreePath
import java.util.Locale

/**
 * Decides whether a tree path stays visible: a blank query matches everything. Otherwise the path
 * matches when any sub path's lowercased name contains the query; an empty sub path list gives
 * false.
 */
internal suspend fun searchMatch(
    fragment: FolderSelectionFragment2,
    treePath: TreePath,
): Boolean {
    if (fragment.searchQuery.isBlank()) {
        return true
    }
    val list = treePath.getAllSubPaths()

    if (!list.isEmpty()) {
        val iterator = list.iterator()
        var matched: Boolean
        do {
            if (!iterator.hasNext()) {
                return false
            }
            val name = iterator.next().name.lowercase(Locale.ROOT)
            // The query is not lowercased, so "cam" matches "Camera" but "Cam" does not.
            matched = name.contains(fragment.searchQuery, ignoreCase = false)
        } while (!matched)
        return true
    } else {
        return false
    }
}
