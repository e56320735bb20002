package adapter;

import android.view.View;

import androidx.recyclerview.widget.i2_2;

import com.google.android.gms.internal.measurement.e5_2;

import app.tree.OnItemClickListener;

import treeview.NodeView;

public final class ItemViewHolder extends i2_2 {
    public NodeView item;
    public int position;

    public final OnItemClickListener listener;
    public ItemViewHolder(View root, OnItemClickListener listener) {
        super(root);
        this.listener = listener;
    }

    /**
     * Does nothing until a node is bound. After that it rebinds the root view with the current
     * node through the listener.
     */
    public final void dispatchClick() {
        if (item != null) {
            var root = a_3;
            b();
            e5_2.c();
            listener.bind(root, item);
        }
    }
}
