/*
 * Flattens the given file node tree and discards the result.
 */
package app.gallery2

import treeview.FileNode

suspend fun stateCollector(state: FileNode) {
    state.flatten()
}
