/*
 * Serves the folder picker screen in two roles. As the bottom bar listener it moves the view pager
 * between its two pages. As a fragment result listener it stores the picked path on the activity
 * for FolderConfirmListener to return, and makes the confirm button usable.
 */
package app.gallery.ui4;

import android.os.Bundle;
import android.view.MenuItem;

import com.easy.apps.easygallery.activity.FolderSelectActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityFolderSelectBinding;

public final class FolderSelectListener implements com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, androidx.fragment.app.FragmentResultListener {
    public final FolderSelectActivity activity;

    public FolderSelectListener(FolderSelectActivity folderSelectActivity) {
        this.activity = folderSelectActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int i = FolderSelectActivity.defaultValue;
        MediaBaseActivity mediaBaseActivity = this.activity;
        // The folders item opens page 0 and any other item opens page 1, both with smooth
        // scrolling.
        if (menuItem.getItemId() == R.id.folders) {
            ((ActivityFolderSelectBinding) mediaBaseActivity.getBinding()).viewPager.setCurrentItem(0, true);
        } else {
            ((ActivityFolderSelectBinding) mediaBaseActivity.getBinding()).viewPager.setCurrentItem(1, true);
        }
        // Returning true lets the bar show the tapped item as selected.
        return true;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        int i = FolderSelectActivity.defaultValue;
        FolderSelectActivity folderSelectActivity = this.activity;
        // pendingTitle is overwritten on every result and becomes null when the bundle has no
        // "path". The button is enabled and faded in only while its alpha is not yet 1, so later
        // results just change the stored path.
        folderSelectActivity.pendingTitle = bundle.getString("path");
        // Enable the confirm button once a folder has been picked
        if (((ActivityFolderSelectBinding) folderSelectActivity.getBinding()).confirmFolder.getAlpha() != 1.0f) {
            ((ActivityFolderSelectBinding) folderSelectActivity.getBinding()).confirmFolder.setEnabled(true);
            ((ActivityFolderSelectBinding) folderSelectActivity.getBinding()).confirmFolder.animate().alpha(1.0f).start();
        }
    }
}
