/*
 * Coroutine body that returns the current selection of a MediaBaseActivity's selectable plugin as
 * the coroutine's result. invoke creates a new instance that holds the same activity, with the
 * scope in L$0, and runs invokeSuspend at once. The selection is therefore read in a single call,
 * without suspending.
 */
package app.gallery.ui4;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FolderStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaBaseActivity this$0;
    public Object L$0;

    /**
     * The activity is the only captured value, and create copies it into each new instance.
     */
    public FolderStateCoroutine(Continuation continuation, MediaBaseActivity mediaBaseActivity) {
        super(2, continuation);
        this.this$0 = mediaBaseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FolderStateCoroutine folderStateCoroutine = new FolderStateCoroutine(continuation, this.this$0);
        folderStateCoroutine.L$0 = obj;
        return folderStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FolderStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Unlike the other coroutine bodies in this package, this one returns a value rather than
        // Unit, so the caller receives whatever currentSelection gives back.
        return this.this$0.getSelectablePlugin().currentSelection();
    }
}
