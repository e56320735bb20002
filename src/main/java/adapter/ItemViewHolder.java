/*
 * Keeps the item last bound to a row, so a click can rebind that row through the same listener the
 * adapter binds with.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.os.BundleKt;

import app.tree.OnItemClickListener;

import treeview.NodeView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public NodeView item;
    public int position;

    public final OnItemClickListener listener;
    public ItemViewHolder(View root, OnItemClickListener listener) {
        super(root);
        this.listener = listener;
    }

    public final void dispatchClick() {
        // Does nothing until the adapter has set an item, because a newly created holder has none.
        if (item != null) {
            var root = itemView;
            getBindingAdapterPosition();
            BundleKt.bundleOf();
            listener.bind(root, item);
        }
    }
}
