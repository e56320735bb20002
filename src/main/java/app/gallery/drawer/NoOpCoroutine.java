/*
 * Coroutine body that does no work: when run, it only rethrows a failed resume result and then
 * finishes with Unit. create builds a new instance with arity 2 and ignores its first argument,
 * and invoke runs a fresh instance on each call instead of reusing this one.
 */
package app.gallery.drawer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NoOpCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public NoOpCoroutine(int arg, Continuation continuation) {
        super(arg, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpCoroutine(2,continuation);
    }

    @Override
    public final Object invoke(CoroutineScope o, Continuation<? super Unit> continuation) {
        return ((NoOpCoroutine) create(o, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
