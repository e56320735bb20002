package app.gallery.ui4;

import android.view.View;

import com.easy.apps.easygallery.activity.FolderActivity;

/**
 * Clicking calls refresh(null, true) on the activity's media store listener.
 */
public final class FolderRefreshClickListener implements View.OnClickListener {
    public final FolderActivity activity;

    public FolderRefreshClickListener(FolderActivity folderActivity) {
        this.activity = folderActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mediaStoreListener.refresh(null, true);
    }
}
