/*
 * Routes clicks from DeleteCollectionDialog's buttons by a fixed action code. The delete task runs
 * in the dialog's lifecycleScope, so it is cancelled when the dialog's lifecycle is destroyed.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class CollectionDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects cancel; every other value selects delete.
     */
    public final int action;
    public final DeleteCollectionDialog owner;

    public CollectionDialogClickListener(DeleteCollectionDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 only dismisses; any other action launches DeleteCollectionTask and does not
        // dismiss here.
        switch (action) {
            case 0:
                owner.dismiss();
                return;
            default:
                DeleteCollectionDialog dialog = owner;
                // The null continuation makes this task instance a template; launch builds the
                // running copy through its create method.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteCollectionTask(dialog, null));
                return;
        }
    }
}
