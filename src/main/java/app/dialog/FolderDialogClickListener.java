/*
 * Click handler for DeleteFolderDialog's buttons. Kind 0 dismisses the dialog, and any other kind
 * starts the folder delete through access$deleteFolder with false, so the permanent-delete flag
 * ends up false.
 */
package app.dialog;

import android.view.View;

public final class FolderDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final DeleteFolderDialog fragment;

    public FolderDialogClickListener(DeleteFolderDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                this.fragment.dismiss();
                return;
            }
            default: {
                DeleteFolderDialog.access$deleteFolder(this.fragment, false);
                return;
            }
        }
    }
}
