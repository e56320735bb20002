package app.page;

import androidx.fragment.app.FragmentManager;

import renmero.items.Folder;

import app.gallery.ui3.FolderTargetFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Coroutine body that opens the target folder scan dialog for a folder.
 */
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

    /**
     * The scope argument is not used. Only the owner, the flag and the folder are carried over.
     */
    @Override
    public final Continuation create(Object what, Continuation continuation) {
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
        ResultKt.throwOnFailure(result);

        FragmentManager fragmentManager = owner.getParentFragmentManager();
        String path = folder.getPath();

        FolderTargetFragment dialog = new FolderTargetFragment();
        // Index 0 is the hidden flag and index 1 is the target path. This order must match the
        // order in which the dialog declares its delegated properties.
        KProperty[] properties = FolderTargetFragment.$$delegatedProperties;
        Boolean hiddenValue = hidden;
        dialog.hidden$delegate.setValue(dialog, properties[0], hiddenValue);
        dialog.targetPath$delegate.setValue(dialog, properties[1], path);
        // The fixed tag lets the dialog be found again through the fragment manager.
        dialog.show(fragmentManager, "target_folder_scan_dialog");
        return Unit.INSTANCE;
    }
}
