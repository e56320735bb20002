package app.gallery.ui4;

import com.easy.apps.easygallery.activity.CoverActivity;

/**
 * Coroutine that loads the cover activity's data source and returns the loaded result as its
 * value.
 */
public final class CoverDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object L$0;
    
    public final CoverActivity activity;

    public CoverDataCoroutine(kotlin.coroutines.Continuation continuation, CoverActivity coverActivity) {
        super(2, continuation);
        this.activity = coverActivity;
    }

    /**
     * Each run gets a fresh instance carrying the same activity, with the scope stored in L$0.
     * invoke always goes through create.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CoverDataCoroutine coverDataCoroutine = new CoverDataCoroutine(continuation, this.activity);
        coverDataCoroutine.L$0 = obj;
        return coverDataCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoverDataCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        return this.activity.getDataSource().load();
    }
}
