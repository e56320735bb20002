package app.loader;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills a list's recycled-view pool ahead of time: prefetch(viewType, count) creates view holders
 * of that type through the bound adapter until the pool holds count of them, so the first scroll
 * through a grid inflates nothing. It runs on the main thread (the page's idle handler).
 */
public final class MediaLoader {
    public final RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;

    public MediaLoader(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The adapter whose view holders are created; until one is bound, the list's own adapter. */
    public void bind(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Lets the pool keep count holders of viewType and creates the missing ones. Nothing is
     * created while the list has no adapter.
     */
    public void prefetch(int viewType, int count) {
        RecyclerView.Adapter adapter = this.adapter != null ? this.adapter : recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();
        pool.setMaxRecycledViews(viewType, count);
        for (int i = pool.getRecycledViewCount(viewType); i < count; i++) {
            pool.putRecycledView(adapter.createViewHolder(recyclerView, viewType));
        }
    }
}
