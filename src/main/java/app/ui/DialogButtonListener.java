/*
 * Click handler shared by the two buttons of RenameClusterDialog; index 0 starts saving the new
 * name and any other value dismisses. Both paths check the dialog's isSaving flag, which locks the
 * dialog once a save has begun.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.media2.GalleryUtils;
import kotlinx.coroutines.BuildersKt;

public final class DialogButtonListener implements View.OnClickListener {
    public final int index;
    public final RenameClusterDialog owner;

    public DialogButtonListener(RenameClusterDialog renameClusterDialog, int i) {
        this.index = i;
        this.owner = renameClusterDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                RenameClusterDialog renameClusterDialog = this.owner;
                Intrinsics.checkNotNullParameter(renameClusterDialog, "this$0");
                // isSaving makes a second tap a no-op. Nothing in this listener clears it, so the
                // buttons stay disabled and back-dismissal stays off while the save runs.
                if (!renameClusterDialog.isSaving) {
                    renameClusterDialog.isSaving = true;
                    renameClusterDialog.setCancelable(false);
                    renameClusterDialog.getBinding().cancel.setEnabled(false);
                    renameClusterDialog.getBinding().positive.setEnabled(false);
                    View progressBar = renameClusterDialog.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(0);
                    renameClusterDialog.getBinding().positive.setText("");
                    // The name is read before the coroutine starts, so edits made to the field
                    // afterwards do not change what is saved.
                    String valueOf = String.valueOf(renameClusterDialog.getBinding().editText.getText());
                    GalleryUtils.restoreOrientation(renameClusterDialog.requireActivity());
                    // Runs in the dialog's lifecycleScope, so the save is cancelled if the
                    // dialog's lifecycle is destroyed first.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(renameClusterDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new ClusterNameSaver(renameClusterDialog, valueOf).save(c));
                }
                return;
            }
            default: {
                RenameClusterDialog renameClusterDialog = this.owner;
                Intrinsics.checkNotNullParameter(renameClusterDialog, "this$0");
                // Cancel is ignored during a save, so the dialog is not dismissed while the saving
                // coroutine runs.
                if (!renameClusterDialog.isSaving) {
                    renameClusterDialog.dismiss();
                }
                return;
            }
        }
    }
}
