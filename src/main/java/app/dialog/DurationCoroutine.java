package app.dialog;

import android.view.View;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fills the shared confirm layout of DeleteFolderDialog, in the coroutine that configureDialog
 * launches, with the same rules as DeleteMediaDialog: the folder goes to the recycle bin when that
 * is on and the folder is not hidden, else it is deleted; the delete-permanently button shows only
 * with the show-delete setting, confirmation required and the recycle bin in use; without
 * confirmation the positive button is clicked at once.
 */
public final class DurationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteFolderDialog dialog;
    public final DialogConfirmBinding binding;
    public final boolean useRecycleBin;
    public final boolean hidden;
    public final boolean deleteWithoutConfirm;

    public DurationCoroutine(DeleteFolderDialog dialog, DialogConfirmBinding binding, boolean useRecycleBin, boolean hidden, boolean deleteWithoutConfirm, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.binding = binding;
        this.useRecycleBin = useRecycleBin;
        this.hidden = hidden;
        this.deleteWithoutConfirm = deleteWithoutConfirm;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DurationCoroutine(this.dialog, this.binding, this.useRecycleBin, this.hidden, this.deleteWithoutConfirm, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DurationCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeleteFolderDialog dialog = this.dialog;
        DialogConfirmBinding binding = this.binding;
        boolean toTrash = this.useRecycleBin && !this.hidden;
        binding.text.setText(toTrash ? R.string.move_to_trash : R.string.are_you_sure_delete_selected);
        binding.positive.setText(toTrash ? R.string.move : R.string.delete);
        binding.cancel.setOnClickListener(new FolderDialogClickListener(dialog, 0));
        // Into the recycle bin through the plain delete; a folder that cannot go there is deleted
        // permanently.
        binding.positive.setOnClickListener(toTrash ? new FolderDialogClickListener(dialog, 1) : new DialogClickListener(dialog, true, 0));
        boolean showPermanent = dialog.prefSettings.isShowDeleteBtn() && !this.deleteWithoutConfirm && toTrash;
        binding.deletePermanently.setVisibility(showPermanent ? View.VISIBLE : View.GONE);
        binding.deletePermanently.setOnClickListener(new DialogClickListener(dialog, true, 0));
        if (this.deleteWithoutConfirm) {
            binding.positive.performClick();
        }
        return Unit.INSTANCE;
    }
}
