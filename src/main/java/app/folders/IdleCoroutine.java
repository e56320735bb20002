/*
 * Coroutine body that does no work: after rethrowing a failure result it returns Unit. create
 * always builds a new instance with arity 2, whatever arity the first one was given. invoke runs
 * that instance's body at once and returns Unit, so a launch of it completes without suspending.
 */
package app.folders;

public final class IdleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public IdleCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new IdleCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IdleCoroutine create = (IdleCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons token = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
