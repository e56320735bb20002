/*
 * A suspend block that passes an AddTextClickAction in mode 2 to the fragment's withBinding, then
 * finishes with Unit. It never suspends, so invoke completes that work before returning.
 */
package app.edit;

public final class ResetFragmentAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final ImageFragment fragment;

    public ResetFragmentAction(kotlin.coroutines.Continuation continuation, ImageFragment imageFragment) {
        super(2, continuation);
        this.fragment = imageFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        ResetFragmentAction action = new ResetFragmentAction(completion, this.fragment);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFragmentAction action = (ResetFragmentAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any binding work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        ImageFragment imageFragment = this.fragment;
        // getClass acts as a null check here: a null fragment throws NullPointerException before
        // withBinding is reached.
        imageFragment.getClass();
        imageFragment.withBinding(new AddTextClickAction(imageFragment, 2));
        return kotlin.Unit.INSTANCE;
    }
}
