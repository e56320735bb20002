package adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.f;
import androidx.recyclerview.widget.g1_2;
import androidx.recyclerview.widget.i2_2;
import androidx.recyclerview.widget.r2_2;
import androidx.recyclerview.widget.w0_2;

import java.util.List;
import java.util.concurrent.Executors;

import app.tree.OnItemClickListener;

import cache.LruCache;

import treeview.NodeView;

import collections.ListAccess;

/**
 * Adapter for NodeView items. The list is held by the differ, and each holder is rebound through
 * the listener.
 */
public final class ItemAdapter extends g1_2 {
    public final OnItemClickListener listener;

    public final f differ;

    public final int layoutId;

    public ItemAdapter(int layoutId, OnItemClickListener listener) {
        var cacheSize = 10;
        var cache = new LruCache(cacheSize);
        var observerCallback = new w0_2(this);
        var diffCallback = f.h;
        var callback = new c_2(0, this);
        // the background executor is created once and shared
        synchronized (d_2.a) {
            if (d_2.b == null) {
                d_2.b = Executors.newFixedThreadPool(2);
            }
        }
        var executor = d_2.b;
        var config = new r2_2();
        config.r = executor;
        config.s = cache;
        var differ = new f(callback, config);
        var observers = differ.d;
        // The observer callback is registered before the differ is published to the field.
        observers.add(observerCallback);
        this.differ = differ;
        this.layoutId = layoutId;
        this.listener = listener;
    }

    // item count
    @Override
    public final int d() {
        var differ = this.differ;
        return differ.f.size();
    }

    // binds the item at the position to the holder
    @Override
    public final void l(i2_2 holder, int position) {
        var viewHolder = (ItemViewHolder) holder;
        var item = (NodeView) differ.f.get(position);
        viewHolder.item = item;
        // position holds the node's level, not the adapter position.
        viewHolder.position = item.nodeLevel;
        var root = viewHolder.a_3;
        viewHolder.b();
        viewHolder.listener.bind(root, item);
    }

    // binds with payloads; without a Bundle payload it falls back to a full bind
    @Override
    public final void m(i2_2 holder, int position, List payloads) {
        var viewHolder = (ItemViewHolder) holder;
        var bundle = ListAccess.firstOrNull(payloads);
        if (!(bundle instanceof Bundle)) {
            l(viewHolder, position);
            return;
        }
        // The Bundle content is not read, so this path binds exactly as a full bind does.
        var item = (NodeView) differ.f.get(position);
        viewHolder.item = item;
        viewHolder.position = item.nodeLevel;
        var root = viewHolder.a_3;
        viewHolder.b();
        viewHolder.listener.bind(root, item);
    }

    // creates a holder for an inflated item layout
    @Override
    public final i2_2 n(ViewGroup parent, int viewType) {
        var context = parent.getContext();
        var inflater = LayoutInflater.from(context);
        // The view is inflated with the parent's layout params but not attached here.
        var itemView = inflater.inflate(layoutId, parent, false);
        var listener = this.listener;
        return new ItemViewHolder(itemView, listener);
    }
}
