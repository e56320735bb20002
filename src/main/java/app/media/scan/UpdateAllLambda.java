/*
 * Coroutine body that sends the update_all broadcast through GalleryUtils.sendEmptyBroadcast and
 * then finishes. Nothing suspends, so invoke runs invokeSuspend once and returns Unit directly.
 */
package app.media.scan;

import app.media2.GalleryUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class UpdateAllLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public UpdateAllLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation c) {
        // Arity is fixed at 2 here, matching Function2, whatever the constructor received for the
        // first instance.
        UpdateAllLambda updateAll = new UpdateAllLambda(2, c);
        updateAll.scope = scope;
        return updateAll;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UpdateAllLambda updateAll = (UpdateAllLambda) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        updateAll.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the broadcast, so no broadcast is sent in
        // that case.
        ResultKt.throwOnFailure(o);
        CoroutineScope scope = (CoroutineScope) this.scope;
        GalleryUtils.sendEmptyBroadcast("update_all");
        return Unit.INSTANCE;
    }
}
