/*
 * Deletes the cover activity's group entry from its database inside a coroutine. invoke makes a
 * new instance through create, which keeps the activity and saves the scope in L$0, and then runs
 * invokeSuspend. That body deletes the entry for getGroupItem().node() and returns Unit, finishing
 * in one call with no suspension.
 */
package app.gallery.ui4;

import com.easy.apps.easygallery.activity.CoverActivity;

public final class CoverDeleteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object L$0;
    
    public final CoverActivity activity;

    public CoverDeleteCoroutine(kotlin.coroutines.Continuation continuation, CoverActivity coverActivity) {
        super(2, continuation);
        this.activity = coverActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CoverDeleteCoroutine coverDeleteCoroutine = new CoverDeleteCoroutine(continuation, this.activity);
        coverDeleteCoroutine.L$0 = obj;
        return coverDeleteCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoverDeleteCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        // The node is read from the activity when the body runs, not when the coroutine is built,
        // so the delete uses whichever group item the activity holds at that moment.
        this.activity.getDatabase().delete(this.activity.getGroupItem().node());
        return kotlin.Unit.INSTANCE;
    }
}
