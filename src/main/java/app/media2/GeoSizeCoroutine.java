/*
 * A suspend lambda whose only argument is a continuation, and which completes at once with Unit.
 * invoke builds a fresh instance through create and runs its body directly.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class GeoSizeCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public GeoSizeCoroutine(int label, Continuation continuation) {
        super(label, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons unitObj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception carried by obj when resumed with a failure; otherwise the body
        // ends with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The arity 1 matches the single continuation argument of Function1.
        return new GeoSizeCoroutine(1, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        GeoSizeCoroutine coroutine = (GeoSizeCoroutine) create((Continuation) p1);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the result of invokeSuspend is dropped and Unit is returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

}
