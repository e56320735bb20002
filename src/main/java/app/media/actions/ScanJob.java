/*
 * Coroutine body that returns what the presenter's getSelectedMedia() gives, without any
 * suspension. create builds a per-launch copy sharing the presenter and recording the scope, and
 * invoke runs it right away with Unit as the resume value.
 */
package app.media.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScanJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionMenuPresenter fragment;
    public Object scope;

    public ScanJob(Continuation continuation, SelectionMenuPresenter fragment) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanJob layerScan = new ScanJob(continuation, this.fragment);
        layerScan.scope = obj;
        return layerScan;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed Result, so getSelectedMedia() is only called on a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SelectionMenuPresenter fragment = this.fragment;
        return fragment.getSelectedMedia();
    }
}
