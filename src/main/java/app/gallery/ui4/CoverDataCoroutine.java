/*
 * Runs the cover screen's data load as a one-step coroutine body. invoke builds a fresh instance
 * bound to the same activity, stores the scope in it, and runs invokeSuspend. The coroutine's
 * result is whatever the activity's data source load() returns. There is no suspension point, so
 * the body finishes in its first call.
 */
package app.gallery.ui4;

import com.easy.apps.easygallery.activity.CoverActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoverDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the scope passed to create; invokeSuspend reads it back before loading.
     */
    public Object L$0;
    
    public final CoverActivity activity;

    public CoverDataCoroutine(Continuation continuation, CoverActivity coverActivity) {
        super(2, continuation);
        this.activity = coverActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoverDataCoroutine coverDataCoroutine = new CoverDataCoroutine(continuation, this.activity);
        coverDataCoroutine.L$0 = obj;
        return coverDataCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoverDataCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so no load starts in that
        // case.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        return this.activity.getDataSource().load();
    }
}
