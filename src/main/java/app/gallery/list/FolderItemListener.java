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

    /** A press that hands over the tile's cover (the tile's long press, the details tile's menu button): opens the folder menu next to it. */
    default void onFolderClick(Folder folder, AppCompatImageView view) {
        onFolderMenuClick(folder, view);
    }

    /** A long press on a tile opens the folder menu next to its cover. */
    default void onItemLongClick(Folder folder, AppCompatImageView view) {
        onFolderMenuClick(folder, view);
    }

    /** The picker's check of a folder; the folders page selects nothing here. */
    default void onFolderSelect(Folder folder) {
    }

    /** The picker's "new folder" entry; the folders page has none. */
    default void onCreateFolder() {
    }
}
