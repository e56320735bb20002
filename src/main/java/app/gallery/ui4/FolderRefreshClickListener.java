package app.gallery.ui4;

import android.view.View;

import com.easy.apps.easygallery.activity.FolderActivity;

/**
 * Clicking opens the media store picker of the activity for files of any type to add to the folder.
 */
public final class FolderRefreshClickListener implements View.OnClickListener {
    public final FolderActivity activity;

    public FolderRefreshClickListener(FolderActivity folderActivity) {
        this.activity = folderActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mediaStoreListener.launchPicker(null, true);
    }
}
