package app.gallery.ui3;

import com.easy.apps.easygallerypro.databinding.DialogFolderTargetIncludeBinding;

/**
 * The select-all toggle of the folder target dialog as a coroutine block: checks or unchecks every
 * folder of the tree and saves the selection (TreeSelectionUpdater). The completion passed at
 * construction is not used.
 */
public final class FolderTargetToggle implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final boolean isChecked;
    public final FolderTargetDialog2 dialog;
    public final DialogFolderTargetIncludeBinding binding;

    public FolderTargetToggle(boolean isChecked, FolderTargetDialog2 dialog, DialogFolderTargetIncludeBinding binding, kotlin.coroutines.Continuation<?> completion) {
        this.isChecked = isChecked;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return new TreeSelectionUpdater(isChecked, dialog, binding).run(continuation);
    }
}
