package app.gallery.ui4;

import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import android.widget.Toast;
import app.dialog.ClearTrashConfirmDialog;
import app.restore.RestoreAllDialog;
import com.easy.apps.easygallery.activity.TrashActivity;
import com.easy.apps.easygallerypro.R;

/**
 * Handles the trash screen's popup menu. It maps each item to a dialog or to a selection mode
 * toggle unless the trash was empty when the listener was made.
 */
public final class TrashMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final boolean empty;
    public final TrashActivity activity;

    public TrashMenuListener(boolean empty, TrashActivity trashActivity) {
        this.empty = empty;
        this.activity = trashActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = TrashActivity.defaultIndex;
        TrashActivity trashActivity = this.activity;
        // empty is fixed at construction. While set, every item, including select mode, only shows
        // the no_media toast.
        if (this.empty) {
            Toast.makeText(trashActivity, R.string.no_media, 0).show();
            return true;
        }
        int itemId = menuItem.getItemId();
        // deleteAll opens the clear-trash confirmation, restoreAll the restore-all dialog, and
        // selectableMode toggles selection. Every click, including unknown items, returns true.
        if (itemId != R.id.deleteAll) {
            if (itemId != R.id.restoreAll) {
                if (itemId == R.id.selectableMode) {
                    trashActivity.getSelectablePlugin().selectionMode.toggle();
                    return true;
                }
                return true;
            }
            FragmentManager fragmentManager = trashActivity.getSupportFragmentManager();
            new RestoreAllDialog().show(fragmentManager, "restore_media_all");
            return true;
        }
        FragmentManager fragmentManager = trashActivity.getSupportFragmentManager();
        new ClearTrashConfirmDialog().show(fragmentManager, "delete_all_trash_media");
        return true;
    }
}
