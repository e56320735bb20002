package app.gallery.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.apps.easygallery.App;

import java.util.ArrayList;
import java.util.List;

import app.folder.ClusterViewHolder;
import app.media.actions.ActionModeHost;
import app.media2.LruCache;
import folder.holder.FolderViewFactory;
import renmero.items.Cluster;

/**
 * The collection tiles of ClusterPageFragment (the Collections tab): one ClusterViewHolder per
 * collection, in the tile layout that the collection appearance's view type picks. Taps and long
 * presses go to the page (as MediaItemListener); their actions go through the adapter's click
 * throttle.
 */
public final class MediaAdapter extends RecyclerView.Adapter<ClusterViewHolder> {
    public final Context context;
    public final ActionModeHost actionModeHost;
    public final MediaItemListener itemListener;
    public final LayoutInflater inflater;

    /** The collections shown, in display order. */
    public final ArrayList<Cluster> items = new ArrayList<>();
    /** Throttles the taps on the tiles, so a double tap opens one screen. */
    public final LruCache listeners = new LruCache(500L);

    public MediaAdapter(Context context, ActionModeHost actionModeHost, MediaItemListener itemListener) {
        this.context = context;
        this.actionModeHost = actionModeHost;
        this.itemListener = itemListener;
        this.inflater = LayoutInflater.from(context);
    }

    /** Replaces the shown collections. */
    public final void setItems(List<? extends Cluster> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((App) context.getApplicationContext()).getPrefAppearance().getClusterViewType();
    }

    @Override
    public ClusterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClusterViewHolder(FolderViewFactory.create(viewType, inflater, parent), itemListener, this);
    }

    @Override
    public void onBindViewHolder(ClusterViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
