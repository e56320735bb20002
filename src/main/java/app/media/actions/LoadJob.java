/*
 * Coroutine body whose only work is returning the presenter's getSelectedMedia() result, with no
 * suspension point. create produces a copy bound to the launching scope and sharing the presenter,
 * and invoke runs it immediately with Unit.
 */
package app.media.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionMenuPresenter fragment;
    public Object scope;

    public LoadJob(Continuation continuation, SelectionMenuPresenter fragment) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadJob loadData = new LoadJob(continuation, this.fragment);
        loadData.scope = obj;
        return loadData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed Result passed in, so getSelectedMedia() is reached only
        // on a successful resume.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SelectionMenuPresenter fragment = this.fragment;
        return fragment.getSelectedMedia();
    }
}
