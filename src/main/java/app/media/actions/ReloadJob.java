/*
 * Coroutine body that simply yields the presenter's getSelectedMedia() result, completing in a
 * single step. create binds a copy holding the same presenter to the launching scope, and invoke
 * starts that copy directly with Unit.
 */
package app.media.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionMenuPresenter fragment;
    public Object scope;

    public ReloadJob(Continuation continuation, SelectionMenuPresenter fragment) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReloadJob send = new ReloadJob(continuation, this.fragment);
        send.scope = obj;
        return send;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so the selection is read only after a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SelectionMenuPresenter fragment = this.fragment;
        return fragment.getSelectedMedia();
    }
}
