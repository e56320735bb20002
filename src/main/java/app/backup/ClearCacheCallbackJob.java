/*
 * Runs a three-step sequence. AppHelper.launchInLifecycle is called with the deleter's activity,
 * the deletion in the MediaDeleter is cancelled, and the callback is told false. invoke clones the
 * job through create, which keeps the scope, and runs invokeSuspend synchronously, returning Unit.
 */
package app.backup;

import app.gallery.AppHelper;
import progress.FileOperationOwner;

import java.util.concurrent.atomic.AtomicReference;

public final class ClearCacheCallbackJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaDeleter deleter;
    public final kotlin.jvm.functions.Function1 callback;
    public Object scope;

    public ClearCacheCallbackJob(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 resultCallback, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.deleter = mediaDeleter;
        this.callback = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ClearCacheCallbackJob clearCacheCallbackJob = new ClearCacheCallbackJob(continuation, this.callback, this.deleter);
        clearCacheCallbackJob.scope = obj;
        return clearCacheCallbackJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearCacheCallbackJob clearCacheCallbackJob = (ClearCacheCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        clearCacheCallbackJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        AtomicReference reference = FileOperationOwner.current;
        // The callback at the end fires only after both launchInLifecycle and cancelDeletion have
        // returned. If either of them throws, the callback never fires.
        AppHelper.launchInLifecycle(this.deleter.activity);
        MediaDeleter.cancelDeletion(this.deleter);
        // Always reports false, whatever cancelDeletion left in the deleter, unlike
        // CheckEnabledCallbackJob, which reports !done.
        this.callback.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
