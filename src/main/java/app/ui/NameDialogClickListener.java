/*
 * Handles NewFolderDialog's buttons: selector 0 is the positive button and any other value is
 * cancel. The dialog's isBusy flag guards both, so once a create has started, further taps and
 * cancel are ignored.
 */
package app.ui;

import android.view.View;

import kotlinx.coroutines.BuildersKt;

public final class NameDialogClickListener implements View.OnClickListener {
    public final int selector;

    public final NewFolderDialog owner;

    public NameDialogClickListener(NewFolderDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                NewFolderDialog owner = this.owner;
                if (!owner.isBusy) {
                    // The UI is locked before launch: the dialog becomes non-cancelable, both
                    // buttons are disabled, and the positive label is blanked while the progress
                    // bar shows.
                    owner.isBusy = true;
                    owner.setCancelable(false);
                    owner.injectOnce().cancel.setEnabled(false);
                    owner.injectOnce().positive.setEnabled(false);
                    View progressBar = owner.injectOnce().progressBar;
                    progressBar.setVisibility(View.VISIBLE);
                    owner.injectOnce().positive.setText("");
                    // The name is read at tap time and passed to the coroutine, so later edits to
                    // the field are not seen.
                    String name = String.valueOf(owner.injectOnce().editText.getText());
                    // The coroutine runs in the dialog's lifecycle scope. Nothing in this listener
                    // clears isBusy afterwards.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NewFolderCoroutine(owner, name, null));
                }
                return;
            }
            default: {
                NewFolderDialog owner = this.owner;
                if (!owner.isBusy) {
                    owner.dismiss();
                }
                return;
            }
        }
    }
}
