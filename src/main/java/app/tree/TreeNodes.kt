package app.tree

import renmero.treeview.model.TreePath
import treeview.FileNode
import treeview.NodeView
import treeview.TreeItem

/** The id of a tree item in the tree: the absolute path of its folder. */
val TreeItem.path: String
    get() = when (this) {
        is TreePath -> path
        is FileNode -> path
        else -> name
    }

/** The item a node shows. */
val NodeView.value: TreeItem
    get() = data

/** The folder path of the item a node shows. */
val NodeView.path: String
    get() = data.path

/** The child items of the item a node shows (those known without loading). */
val NodeView.children: List<TreeItem>
    get() = when (val item = data) {
        is TreePath -> item.children
        is FileNode -> (item.children ?: emptyList<TreeItem>()) as List<TreeItem>
        else -> emptyList()
    }

/** A top-level node of the tree for an item: no parents, level 0, collapsed and unchecked. */
fun TreeItem.toRootNode(): NodeView = NodeView(this, path, ArrayList<String>(), false, 0, false)

/** Indents each row by its node's level before the listener binds it. */
internal class IndentingListener(
    private val listener: OnItemClickListener,
    private val indentation: Int,
) : OnItemClickListener {
    override fun bind(view: android.view.View, node: NodeView) {
        view.setPaddingRelative(node.nodeLevel * indentation, view.paddingTop, view.paddingEnd, view.paddingBottom)
        listener.bind(view, node)
    }

    override fun onItemClick(parent: NodeView, children: java.util.ArrayList<*>, checked: Boolean) {
        listener.onItemClick(parent, children, checked)
    }
}
