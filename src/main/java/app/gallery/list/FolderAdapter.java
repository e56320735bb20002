package app.gallery.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.apps.easygallery.App;
import com.easy.apps.easygallerypro.databinding.TitleItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.media.actions.ActionModeHost;
import app.media2.GalleryUtils;
import app.media2.LruCache;
import folder.holder.DefaultFolderHolder;
import folder.holder.DetailsFolderHolder;
import folder.holder.FolderViewFactory;
import renmero.items.Folder;
import renmero.items.Item;
import renmero.items.TitleItem;
import renmero.prefs.PrefAppearance;

/**
 * The folder list of FolderListFragment: folders (and section titles) in the layout that the
 * folder appearance picks -- a grid template 0 to 4 (DefaultFolderHolder) or, for a view type
 * below 0, the details list (DetailsFolderHolder). Taps and long presses reach the holders'
 * listener, the fragment; their actions go through the adapter's click throttle.
 */
public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_TITLE = Integer.MIN_VALUE;
    private static final int VIEW_TYPE_ADD = Integer.MIN_VALUE + 1;
    /** The folder picker's "new folder" tile (folder_add_item), first in its list; a tap asks the listener for a new folder. */
    public static final Item ADD_FOLDER = new Item() {
        @Override
        public long getDateTaken() {
            return 0L;
        }
    };

    public final Context context;
    public final ActionModeHost actionModeHost;
    public final FolderItemListener itemListener;
    public final LayoutInflater inflater;

    /** Folders, and the titles of the list's sections, in display order. */
    public final ArrayList<Item> items = new ArrayList<>();
    /** The folder picked last in the folder picker, or null. */
    public Folder selectedFolder;
    /** True while the app picks media for another app (PICK / GET_CONTENT). */
    public boolean pickerMode;
    /** True while folders are being selected; a tap then toggles the folder's selection. */
    public boolean selectionMode;
    /** Throttles the taps on the tiles, so a double tap opens one screen. */
    public final LruCache listeners = new LruCache(500L);

    public FolderAdapter(Context context, ActionModeHost actionModeHost, FolderItemListener itemListener) {
        this.context = context;
        this.actionModeHost = actionModeHost;
        this.itemListener = itemListener;
        this.inflater = LayoutInflater.from(context);
        this.pickerMode = GalleryUtils.isPickIntent;
    }

    /** Replaces the shown items. */
    public final void setItems(List<? extends Item> newItems) {
        items.clear();
        if (selectionMode) {
            items.add(ADD_FOLDER);
        }
        for (Item item : newItems) {
            if (item != ADD_FOLDER) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    private PrefAppearance appearance() {
        return ((App) context.getApplicationContext()).getPrefAppearance();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof TitleItem) {
            return VIEW_TYPE_TITLE;
        }
        if (items.get(position) == ADD_FOLDER) {
            return VIEW_TYPE_ADD;
        }
        return appearance().getFolderViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TITLE) {
            TitleItemBinding binding = TitleItemBinding.inflate(inflater, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        if (viewType == VIEW_TYPE_ADD) {
            com.easy.apps.easygallerypro.databinding.FolderAddItemBinding binding = com.easy.apps.easygallerypro.databinding.FolderAddItemBinding.inflate(inflater, parent, false);
            binding.getRoot().setOnClickListener(view -> itemListener.onCreateFolder());
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        if (viewType > -1) {
            return new DefaultFolderHolder(FolderViewFactory.create(viewType, inflater, parent), itemListener, this);
        }
        return new DetailsFolderHolder(FolderViewFactory.create(viewType, inflater, parent), itemListener, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        if (item instanceof TitleItem) {
            TitleItemBinding.bind(holder.itemView).title.setText(((TitleItem) item).getInfo());
        } else if (holder instanceof DefaultFolderHolder) {
            ((DefaultFolderHolder) holder).bindItem((Folder) item);
        } else if (holder instanceof DetailsFolderHolder) {
            ((DetailsFolderHolder) holder).bindItem((Folder) item);
        }
    }
}
