/*
 * Click handler for a folder tree row. Constructor argument order picks the behaviour: node first
 * handles expansion, fragment first toggles the check mark. Both act through the fragment's
 * TreeView adapter and do nothing while it is null.
 */
package app.gallery2;

import android.view.View;

import app.tree.TreeView;
import app.ui.providers.ConstantProvider;
import treeview.NodeView;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * 0 from the node-first constructor, 1 from the fragment-first one; mode 1 takes the default
     * branch.
     */
    public final int mode;

    public final NodeView item;

    public final FolderSelectionFragment2 fragment;

    public ItemClickListener(NodeView item, FolderSelectionFragment2 fragment) {
        this.mode = 0;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        FolderSelectionFragment2 owner = this.fragment;
        NodeView node = this.item;
        switch (this.mode)
        {
            case 0: {
                var companion = FolderSelectionFragment2.Companion;
                Intrinsics.checkNotNullParameter(node, "$item");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // An expanded node passes its id to setQuery; a collapsed one is expanded with a
                // ConstantProvider of kind 6.
                if (node.isExpanded) {
                    TreeView adapter = owner.adapter;
                    if (adapter != null) {
                        adapter.setQuery(node.nodeId);
                    }
                } else {
                    TreeView adapter = owner.adapter;
                    if (adapter != null) {
                        adapter.setExpanded(node.nodeId, new ConstantProvider(6));
                    }
                }
                break;
            }
            default: {
                var companion = FolderSelectionFragment2.Companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(node, "$item");
                TreeView adapter = owner.adapter;
                if (adapter != null) {
                    // The new state is the opposite of the node's isSelected at click time, so
                    // repeated clicks alternate.
                    boolean selected = !node.isSelected;
                    adapter.setChecked(node.nodeId, selected);
                }
            }
        }

    }

    public ItemClickListener(FolderSelectionFragment2 fragment, NodeView item) {
        this.mode = 1;
        this.fragment = fragment;
        this.item = item;
    }
}
