/*
 * Click handler for the folder picker screen's buttons, with a fixed mode choosing between closing
 * the screen and returning the picked folder. Confirming reads pendingTitle, which
 * FolderSelectListener sets from fragment results.
 */
package app.gallery.ui4;

import android.content.Intent;
import android.view.View;

import renmero.items.Folder;

import com.easy.apps.easygallery.activity.FolderSelectActivity;

public final class FolderConfirmListener implements View.OnClickListener {
    // 0 closes the screen, any other value confirms the chosen folder
    public final int mode;
    public final FolderSelectActivity activity;

    public FolderConfirmListener(FolderSelectActivity folderSelectActivity, int mode) {
        this.mode = mode;
        this.activity = folderSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        FolderSelectActivity folderSelectActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = FolderSelectActivity.defaultValue;
                folderSelectActivity.finish();
                break;
            default:
                int j = FolderSelectActivity.defaultValue;
                // folderSelected is set before finishing, so repeated clicks return the result
                // only once and later clicks do nothing.
                if (!folderSelectActivity.folderSelected) {
                    folderSelectActivity.folderSelected = true;
                    Intent intent = new Intent();
                    String str = folderSelectActivity.pendingTitle;
                    if (str != null) {
                        // With no folder picked the extra is left out and the result intent
                        // carries no folder.
                        intent.putExtra("folder", new Folder(str).toString());
                    }
                    // -1 is Activity.RESULT_OK, sent even when no folder extra was added.
                    folderSelectActivity.setResult(-1, intent);
                    folderSelectActivity.finish();
                    break;
                }
                break;
        }
    }
}
