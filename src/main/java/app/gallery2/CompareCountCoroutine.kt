/*
 * Reports whether the adapter shows exactly as many items as the flattened getTreePaths2() tree
 * holds; an empty tree or a null adapter gives false.
 */
package app.gallery2

import renmero.treeview.model.TreePath
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.compareCount(fragment: FolderSelectionFragment2): Boolean {
    return if (fragment.getTreePaths2().isEmpty()) {
        false
    } else {
        val adapter = fragment.adapter
        if (adapter != null) {
            val count = adapter.visibleItems().size
            // flatten counts every nested path, so the two sizes match only when nothing is
            // filtered or collapsed.
            val list = TreePath.flatten(fragment.getTreePaths2())
            count == list.size
        } else {
            false
        }
    }
}
