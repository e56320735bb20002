package app.gallery.list;

import androidx.appcompat.widget.AppCompatImageView;

import renmero.items.Folder;

/**
 * What the folder tiles (folder.holder.* through FolderAdapter) report to the folder list
 * (FolderListFragment): a tap opens the folder, the menu (long press or menu button) opens the
 * folder menu next to the tile's cover, and a change of the folder list.
 */
public interface FolderItemListener {
    void onFolderClick(Folder folder);

    void onFolderMenuClick(Folder folder, AppCompatImageView view);

    void onFoldersChanged();
}
