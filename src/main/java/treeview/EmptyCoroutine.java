/*
 * A two-argument Kotlin suspend lambda whose body only rethrows a failed incoming result and then
 * returns Unit. invoke builds a fresh instance through create and runs its body at once, so the
 * lambda completes without suspending.
 */
package treeview;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public EmptyCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The arity stays 2 and the incoming value is discarded, because the body reads no
        // captured state.
        return new EmptyCoroutine(2, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((EmptyCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result delivered on resume is rethrown here instead of completing with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
