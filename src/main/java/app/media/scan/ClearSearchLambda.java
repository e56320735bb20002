package app.media.scan;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument suspend lambda tied to one FolderMediaSource2; each create() builds a fresh
 * instance that shares the same owner.
 */
public final class ClearSearchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderMediaSource2 owner;

    public ClearSearchLambda(FolderMediaSource2 owner, Continuation c) {
        super(2, c);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        return new ClearSearchLambda(owner, c);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ClearSearchLambda) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // The body never suspends; whatever search returns is passed straight back as this
        // coroutine's result.
        // search("") is the owner's search cleared: its whole state is emitted again.
        FolderViewModel.Companion.clearSearch(owner);
        return Unit.INSTANCE;
    }
}
