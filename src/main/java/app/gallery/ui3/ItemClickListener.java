/*
 * Handles a click on a folder-tree row in FolderTargetDialog2, acting on the dialog's
 * folderAdapter. Kind 0 either sets the query to the node or expands it, depending on whether it
 * is already expanded. The other kind toggles the node's checked state.
 */
package app.gallery.ui3;

import android.view.View;

import app.tree.TreeView;
import treeview.NodeView;
import app.ui.providers.ConstantProvider;

public final class ItemClickListener implements View.OnClickListener {
    public final NodeView item;
    public final FolderTargetDialog2 fragment;
    public final int kind;

    /**
     * The order of the constructor arguments picks the kind: (fragment, item) gives the check
     * toggle (1), and (item, fragment) gives expand or query (0).
     */
    public ItemClickListener(FolderTargetDialog2 fragment, NodeView item) {
        this.kind = 1;
        this.fragment = fragment;
        this.item = item;
    }

    public ItemClickListener(NodeView item, FolderTargetDialog2 fragment) {
        this.kind = 0;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NodeView item = this.item;
        FolderTargetDialog2 fragment = this.fragment;
        switch(kind) {
            case 0:
                var factory = FolderTargetDialog2.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean expanded = item.isExpanded;
                String id = item.nodeId;
                // An already expanded node sets the tree query to its id; a collapsed node is
                // expanded with a ConstantProvider(6).
                if(expanded) {
                    // If the adapter is not yet set, the click has no effect.
                    TreeView tree = fragment.folderAdapter;
                    if(tree != null) tree.setQuery(id);
                } else {
                    TreeView tree = fragment.folderAdapter;
                    if(tree != null) tree.setExpanded(id, new ConstantProvider(6));
                }
                return;
            default:
                var factory2 = FolderTargetDialog2.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                TreeView tree2 = fragment.folderAdapter;
                if(tree2 != null) {
                    // Inverts the node's current state: a node with isSelected true is sent
                    // setChecked(id, false), and one with false is sent setChecked(id, true).
                    boolean selected = !item.isSelected;
                    tree2.setChecked(item.nodeId, selected);
                }
                return;
        }
    }
}
