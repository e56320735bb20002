/*
 * Handles TrashFragment's toolbar clicks. Type 0, used for navigation, dismisses the sheet. Any
 * other type, used for createFolder, asks the held FolderSelectionFragment to open its
 * create-folder dialog.
 */
package app.gallery.ui3;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int type;
    public final TrashFragment this$0;

    public ToolbarClickListener(TrashFragment trashFragment, int type) {
        this.type = type;
        this.this$0 = trashFragment;
    }

    @Override
    public final void onClick(View view) {
        TrashFragment trashFragment = this.this$0;
        switch (this.type) {
            case 0:
                trashFragment.dismiss();
                break;
            default:
                trashFragment.trashFragmentHolder.openCreateFolderDialog();
                break;
        }
    }
}
