/*
 * Reacts to the rename dialog's buttons, choosing the path by actionId. Action 0 puts the dialog
 * into a busy state, reads the typed name and launches CreateFolderAction with it in the dialog's
 * lifecycle coroutine scope. Any other action closes the dialog, but only while no such work is
 * running. The isBusy flag on RenameFolderDialog is the state that both paths share.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.media2.GalleryUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FolderRenameClickListener implements View.OnClickListener {
    public final int actionId;

    @NotNull
    public final RenameFolderDialog fragment;

    @Override
    public final void onClick(@Nullable View v) {
        RenameFolderDialog dialog;

        switch(this.actionId) {
            case 0:
                dialog = this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // isBusy stops repeated taps from launching the work twice. Together with
                // setCancelable(false) and the disabled buttons, it keeps the dialog open while
                // the work runs.
                if (!dialog.isBusy) {
                    dialog.isBusy = true;
                    dialog.setCancelable(false);
                    dialog.getBinding().cancel.setEnabled(false);
                    dialog.getBinding().positive.setEnabled(false);
                    View progressBar = dialog.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    // 0 is View.VISIBLE.
                    progressBar.setVisibility(0);
                    dialog.getBinding().positive.setText("");
                    // The name is read here, before the launch, so the coroutine works with a
                    // fixed string; a null text becomes the string "null".
                    String newName = String.valueOf(dialog.getBinding().editText.getText());
                    GalleryUtils.restoreOrientation(dialog.requireActivity());
                    // lifecycleScope cancels this coroutine when the dialog's lifecycle is
                    // destroyed.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new CreateFolderAction(this.fragment, newName).execute(s, c));
                }
                break;
            default:
                dialog = this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (!dialog.isBusy) {
                    dialog.dismiss();
                }
                break;
        }

    }

    public FolderRenameClickListener(@NotNull RenameFolderDialog fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

}
