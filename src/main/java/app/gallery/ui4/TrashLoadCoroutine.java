package app.gallery.ui4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspendable block that returns the current selection from the activity's selectable plugin.
 */
public final class TrashLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds an activity despite its name, and create hands the same activity to each new instance.
     */
    public final MediaBaseActivity fragment;
    public Object scope;

    public TrashLoadCoroutine(Continuation continuation, MediaBaseActivity mediaBaseActivity) {
        super(2, continuation);
        this.fragment = mediaBaseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs it with Unit as the resumed
        // value.
        TrashLoadCoroutine trashLoadCoroutine = (TrashLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return trashLoadCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrashLoadCoroutine trashLoadCoroutine = new TrashLoadCoroutine(continuation, this.fragment);
        trashLoadCoroutine.scope = obj;
        return trashLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The block never suspends, so the selection is read and returned on the first pass.
        return this.fragment.getSelectablePlugin().getSelectedItems();
    }
}
