/*
 * Closes a folder activity from within a coroutine. create copies the activity into a new instance
 * and stores the scope in L$0. invoke runs that instance's invokeSuspend, which calls finish() on
 * the activity and returns Unit without suspending.
 */
package app.gallery.ui4;

import com.easy.apps.easygallery.activity.FolderActivity;

public final class FolderFinishCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object L$0;

    public final FolderActivity activity;

    /**
     * Takes the activity before the continuation, the reverse of the cover coroutines'
     * constructors, so callers must pass the arguments in this order.
     */
    public FolderFinishCoroutine(FolderActivity folderActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = folderActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FolderFinishCoroutine folderFinishCoroutine = new FolderFinishCoroutine(this.activity, continuation);
        folderFinishCoroutine.L$0 = obj;
        return folderFinishCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderFinishCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so finish() is skipped in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
