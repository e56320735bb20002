/*
 * Coroutine body with no work: invoke has create build a fresh instance for the given
 * continuation, runs invokeSuspend once with Unit and returns Unit, and invokeSuspend only
 * rethrows a failed resume result before returning Unit.
 */
package app.gallery2;

public final class EmptyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public EmptyCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each copy is built with arity 2, whatever arity the template instance was given.
        return new EmptyCoroutine(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        EmptyCoroutine emptyScope = (EmptyCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        emptyScope.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }

}
