/*
 * Shows the target-folder scan dialog for one folder from a coroutine, passing the folder's path
 * and the hidden flag. The body has no suspension point: invoke builds a fresh instance through
 * create and runs invokeSuspend at once, so the dialog is shown synchronously inside the launched
 * coroutine.
 */
package app.page;

import androidx.fragment.app.FragmentManager;

import renmero.items.Folder;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class FolderScanContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FolderListFragment owner;
    public final boolean hidden;
    public final Folder folder;

    public FolderScanContinuation(FolderListFragment folderListFragment, boolean hidden, Folder folder, Continuation continuation) {
        super(2, continuation);

        this.owner = folderListFragment;
        this.hidden = hidden;
        this.folder = folder;
    }

    @Override
    public final Continuation create(Object what, Continuation continuation) {
        // The first argument is ignored; each copy keeps the same owner, flag and folder.
        return new FolderScanContinuation(owner, hidden, folder, continuation);
    }

    @Override
    public final Object invoke(Object what, Object what2) {
        FolderScanContinuation continuation2 = (FolderScanContinuation) create(what, (Continuation) what2);
        Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any UI work.
        ResultKt.throwOnFailure(result);

        // getParentFragmentManager throws IllegalStateException when the fragment is not attached
        // to a manager.
        FragmentManager fragmentManager = owner.getParentFragmentManager();
        String path = folder.getPath();

        // The dialog reads the hidden flag and the target path from its arguments.
        app.gallery.ui3.FolderTargetDialog2 dialog = app.gallery.ui3.FolderTargetSupportKt.folderTargetDialog(hidden, path);
        dialog.show(fragmentManager, "target_folder_scan_dialog");
        return Unit.INSTANCE;
    }
}
