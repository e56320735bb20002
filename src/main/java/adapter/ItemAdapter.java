/*
 * Feeds a RecyclerView from a list of NodeView items held by an AsyncListDiffer, inflating one
 * fixed layout per row and passing each row's view and item to the shared OnItemClickListener to
 * be filled in. The differ compares submitted lists off the main thread and sends the resulting
 * inserts, removes and moves to this adapter through an AdapterListUpdateCallback. Its current
 * list is the only source for both the item count and every bind.
 */
package adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.tree.OnItemClickListener;

import cache.LruCache;

import treeview.NodeView;

import kotlin.collections.CollectionsKt;

public final class ItemAdapter extends RecyclerView.Adapter {
    public final OnItemClickListener listener;

    /**
     * Holds the current list. New lists go through this differ rather than through the adapter's
     * own notify calls, because the update callback already notifies the adapter.
     */
    public final AsyncListDiffer differ;

    public final int layoutId;

    public ItemAdapter(int layoutId, OnItemClickListener listener) {
        var cacheSize = 10;
        var cache = new LruCache(cacheSize);
        AsyncListDiffer.ListListener observerCallback = (previousList, currentList) -> { };
        // Sends the differ's computed changes to this adapter's notify methods, which is why it is
        // built here with this.
        var callback = new AdapterListUpdateCallback(this);
        // the background executor is created once and shared
        // (AsyncDifferConfig.Builder does it)
        var config = new AsyncDifferConfig.Builder(cache).build();
        var differ = new AsyncListDiffer(callback, config);
        differ.addListListener(observerCallback);
        this.differ = differ;
        this.layoutId = layoutId;
        this.listener = listener;
    }

    // item count
    @Override
    public final int getItemCount() {
        var differ = this.differ;
        // Reading the differ's snapshot keeps the count equal to the list that the bind methods
        // index into.
        return differ.getCurrentList().size();
    }

    // binds the item at the position to the holder
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (ItemViewHolder) holder;
        // The cast assumes every element given to the differ is a NodeView; any other element
        // throws ClassCastException here.
        var item = (NodeView) differ.getCurrentList().get(position);
        viewHolder.item = item;
        viewHolder.position = item.nodeLevel;
        var root = viewHolder.itemView;
        viewHolder.getBindingAdapterPosition();
        // The holder's listener fills in the row view from the item, so the binding work lives
        // there and not in the adapter.
        viewHolder.listener.bind(root, item);
    }

    // binds with payloads; without a Bundle payload it falls back to a full bind
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        var viewHolder = (ItemViewHolder) holder;
        // Only the first payload is checked. An empty payload list gives null, which takes the
        // full-bind path.
        var bundle = CollectionsKt.firstOrNull(payloads);
        if (!(bundle instanceof Bundle)) {
            onBindViewHolder(viewHolder, position);
            return;
        }
        // A Bundle payload runs the same binding steps as the full bind.
        var item = (NodeView) differ.getCurrentList().get(position);
        viewHolder.item = item;
        viewHolder.position = item.nodeLevel;
        var root = viewHolder.itemView;
        viewHolder.getBindingAdapterPosition();
        viewHolder.listener.bind(root, item);
    }

    // creates a holder for an inflated item layout
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var context = parent.getContext();
        var inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the layout's params are resolved against it.
        var itemView = inflater.inflate(layoutId, parent, false);
        var listener = this.listener;
        return new ItemViewHolder(itemView, listener);
    }
}
