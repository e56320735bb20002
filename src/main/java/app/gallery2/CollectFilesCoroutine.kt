/*
 * Filters the adapter to paths passing searchMatch, then resets its expanded state; a null adapter
 * skips both steps.
 */
package app.gallery2

import app.shared.ModelDiff
import renmero.treeview.model.TreePath

internal suspend fun collectFiles(fragment: FolderSelectionFragment2) {
    fragment.adapter?.filter { treePath -> searchMatch(fragment, treePath as TreePath) }
    fragment.adapter?.expanded = ModelDiff(13, fragment)
}
