/*
 * Coroutine body that walks a list of File objects and passes each absolute path to
 * StorageHelper.checkFileExistsAsync, along with the activity and a null third argument. It never
 * suspends: invoke builds a fresh copy bound to the scope, runs invokeSuspend straight away and
 * returns Unit. FileOperationCoroutine launches it as a job and hands that job on to
 * FileTransferAction.
 */
package app.storage2;

import app.gallery.ui4.MediaBaseActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class DeleteFilesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Elements are cast to File, so any other element type fails with ClassCastException in
     * invokeSuspend.
     */
    public final List paths;
    public final MediaBaseActivity activity;

    public DeleteFilesCoroutine(List list, MediaBaseActivity mediaBaseActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.paths = list;
        this.activity = mediaBaseActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance is made for each start, so the scope set below belongs to that run only.
        DeleteFilesCoroutine deleteFilesCoroutine = new DeleteFilesCoroutine(this.paths, this.activity, continuation);
        deleteFilesCoroutine.scope = obj;
        return deleteFilesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        DeleteFilesCoroutine deleteFilesCoroutine = (DeleteFilesCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        deleteFilesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered on resume before any path is touched.
        kotlin.ResultKt.throwOnFailure(result);
        Iterator iterator = this.paths.iterator();
        while (iterator.hasNext()) {
            MediaBaseActivity mediaBaseActivity = this.activity;
            String absolutePath = ((File) iterator.next()).getAbsolutePath();
            // An empty list skips the loop and returns Unit with no checks started.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            StorageHelper.checkFileExistsAsync(mediaBaseActivity, absolutePath, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
