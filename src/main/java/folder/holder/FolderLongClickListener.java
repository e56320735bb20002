/*
 * Handles long presses on a DefaultFolderHolder tile, using the holder, adapter, item listener and
 * binding given by the holder's constructor. Each press reads the folder bound at that moment.
 * With no folder it declines the press. In picker mode it calls onItemLongClick with the cover
 * view. Otherwise it hands a TaskLambda to the adapter's listeners.execute.
 */
package folder.holder;

import android.view.View;

import renmero.items.Folder;

import app.gallery.list.FolderAdapter;
import app.gallery.list.FolderItemListener;
import app.gallery2.TaskLambda;

import com.easy.apps.easygallery.holders.folder.FolderViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FolderLongClickListener implements android.view.View.OnLongClickListener {
    /**
     * Keeps the holder rather than a folder, so each press sees whichever folder is bound now.
     */
    public final DefaultFolderHolder holder;
    public final FolderAdapter adapter;
    public final FolderItemListener itemListener;
    public final FolderViewBinding binding;

    public FolderLongClickListener(DefaultFolderHolder holder, FolderAdapter adapter, FolderItemListener itemListener, FolderViewBinding binding) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemListener = itemListener;
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean z;
        FolderViewHolder folderHolder = this.holder;
        FolderAdapter folderAdapter = this.adapter;
        // These checks run on every press, so a null passed to the constructor fails only when the
        // tile is long-pressed.
        Intrinsics.checkNotNullParameter(folderAdapter, "$adapter");
        FolderItemListener folderItemListener = this.itemListener;
        Intrinsics.checkNotNullParameter(folderItemListener, "$itemListener");
        FolderViewBinding binding = this.binding;
        Folder folder = folderHolder.folder;
        // No folder is bound yet; returning false tells Android the long press was not handled.
        if (folder == null) {
            z = false;
        } else {
            if (folderAdapter.pickerMode) {
                // Picker mode calls the listener directly with the cover view.
                folderItemListener.onItemLongClick(folder, binding.getCover());
            } else {
                // Outside picker mode, the listener, folder and binding are wrapped and passed to
                // the adapter's listeners.execute instead of being called here.
                TaskLambda taskLambda = new TaskLambda(folderItemListener, folder, binding, 6);
                folderAdapter.listeners.execute(taskLambda);
            }
            // Both branches report the long press as handled.
            z = true;
        }
        return z;
    }
}
