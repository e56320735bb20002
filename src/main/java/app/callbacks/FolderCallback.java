package app.callbacks;

/**
 * Hears a folder chosen from a folder tree's context menu.
 */
public interface FolderCallback {
    /**
     * @param path absolute path of the chosen folder
     * @param create true when a new folder is to be made inside it
     */
    void onFolderAction(String path, boolean create);
}
