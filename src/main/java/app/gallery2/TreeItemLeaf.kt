package app.gallery2

import treeview.TreeItem

/** True when the item has no children, so its row shows no expand arrow. */
suspend fun TreeItem.isLeaf(): Boolean {
    val children = fetchChildren()
    return (children as List<*>).isEmpty()
}
