/*
 * Coroutine body that hands back whatever the presenter's getSelectedMedia() returns, completing
 * in one step. create makes a per-launch copy sharing the presenter and records the scope, and
 * invoke starts that copy directly with Unit.
 */
package app.media.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ExportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionMenuPresenter fragment;
    public Object scope;

    public ExportJob(Continuation continuation, SelectionMenuPresenter fragment) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExportJob databaseExport = new ExportJob(continuation, this.fragment);
        databaseExport.scope = obj;
        return databaseExport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result arriving as the resume value is rethrown before the presenter is
        // touched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SelectionMenuPresenter fragment = this.fragment;
        return fragment.getSelectedMedia();
    }
}
