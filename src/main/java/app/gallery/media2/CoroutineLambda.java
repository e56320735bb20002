/*
 * A two-argument suspend lambda whose body does no work. invoke builds a fresh instance through
 * create, runs invokeSuspend with Unit, and returns Unit. invokeSuspend only rethrows a failure
 * carried in its resumed value.
 */
package app.gallery.media2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is discarded, and the arity of 2 matches Function2.
        return new CoroutineLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineLambda coroutineLambda = (CoroutineLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutineLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in has its exception thrown here; any other value completes the
        // lambda with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public CoroutineLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
