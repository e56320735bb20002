/*
 * Coroutine body that relabels the folder target dialog's select-all button: it shows unselect all
 * when checked is true and select all otherwise. It has no suspension point and completes in one
 * call on whatever dispatcher launches it. The dialog's binding must exist when it runs.
 */
package app.gallery.ui3;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogFolderTargetIncludeBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectAllTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean checked;

    public final FolderTargetDialog2 host;
    /**
     * Set by create from the scope argument.
     */
    public Object scope;

    public SelectAllTextUpdater(Continuation continuation, FolderTargetDialog2 targetDialog2, boolean checked) {
        super(2, continuation);
        this.host = targetDialog2;
        this.checked = checked;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every start gets a fresh instance with the same dialog and flag.
        SelectAllTextUpdater selectAllTextUpdater = new SelectAllTextUpdater(continuation, this.host, this.checked);
        selectAllTextUpdater.scope = obj;
        return selectAllTextUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelectAllTextUpdater) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ((DialogFolderTargetIncludeBinding) this.host.binding).selectAll.setText(this.checked ? R.string.unselect_all : R.string.select_all);
        return Unit.INSTANCE;
    }
}
