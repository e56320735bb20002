/*
 * Coroutine body that does no work: after rethrowing a failure result it returns Unit.
 * FolderMediaViewModel launches it from its constructor, so loadJob holds a job before any folder
 * is set. create always builds a new instance with arity 2, and invoke runs that instance's body
 * at once and returns Unit.
 */
package app.folders;

public final class InitLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public InitLaunchCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InitLaunchCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitLaunchCoroutine create = (InitLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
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
