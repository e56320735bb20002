/*
 * A suspend block with no body. It rethrows a failed resume value and otherwise finishes at once
 * with Unit.
 */
package app.edit;

public final class EmptySuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new EmptySuspendAction(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptySuspendAction action = (EmptySuspendAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }

    public EmptySuspendAction(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
