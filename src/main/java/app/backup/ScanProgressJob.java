/*
 * Pushes one step of a MediaDeleter's progress to the activity's progress dialog through
 * ProgressDialog.updateProgress. It passes the one-based position, the total count and a
 * percentage. create clones the job with the same index and deleter and keeps the scope, and
 * invoke runs the clone's body synchronously.
 */
package app.backup;

import progress.ProgressDialog;
import app.gallery.ui4.MediaBaseActivity;

public final class ScanProgressJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int index;
    public final MediaDeleter deleter;
    public Object scope;

    public ScanProgressJob(kotlin.coroutines.Continuation continuation, int i, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.index = i;
        this.deleter = mediaDeleter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ScanProgressJob scanProgressJob = new ScanProgressJob(continuation, this.index, this.deleter);
        scanProgressJob.scope = obj;
        return scanProgressJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScanProgressJob scanProgressJob = (ScanProgressJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        scanProgressJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        int current = this.index + 1;
        MediaDeleter mediaDeleter = this.deleter;
        MediaBaseActivity uiActivity = mediaDeleter.activity;
        int mediaCount = mediaDeleter.mediaCount;
        // The percentage is computed in float and then truncated: index 2 of 8 gives current 3,
        // and 3/8*100 = 37.5 is passed as 37, while the last index gives 100. With mediaCount 0
        // the float division is infinite and the cast yields Integer.MAX_VALUE.
        ProgressDialog.updateProgress(uiActivity, current, mediaCount, (int) (((float) current) / ((float) mediaCount) * 100.0f));
        return kotlin.Unit.INSTANCE;
    }
}
