package app.tree;

import android.view.View;

import java.util.ArrayList;

import treeview.NodeView;

/**
 * The folder tree's listener (ItemAdapter / ItemViewHolder and TreeView): bind fills a row's view
 * for a node, and onItemClick reports a node whose check state changed, with its children and the
 * new state.
 */
public interface OnItemClickListener {
    void bind(View view, NodeView node);

    void onItemClick(NodeView parent, ArrayList children, boolean checked);
}
