package app.backup;

import app.dialogs.ProgressDialogs;
import progress.FileOperationOwner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Closes the progress dialog, cancels the deletion and reports false.
 */
public final class ClearCacheCallbackJob extends jh.i implements sh.p_2 {
    public final MediaDeleter deleter;
    public final sh.l_2 callback;
    public Object scope;

    public ClearCacheCallbackJob(hh.c_2 continuation, sh.l_2 resultCallback, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.deleter = mediaDeleter;
        this.callback = resultCallback;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        ClearCacheCallbackJob clearCacheCallbackJob = new ClearCacheCallbackJob(continuation, this.callback, this.deleter);
        clearCacheCallbackJob.scope = obj;
        return clearCacheCallbackJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearCacheCallbackJob clearCacheCallbackJob = (ClearCacheCallbackJob) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        clearCacheCallbackJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        AtomicReference reference = FileOperationOwner.instance;
        // The dialog is dismissed first, so a dialog the callback shows afterwards is not closed
        // by this call.
        ProgressDialogs.dismiss(this.deleter.activity);
        MediaDeleter.cancelDeletion(this.deleter);
        this.callback.invoke(Boolean.FALSE);
        return dh.v_2.a;
    }
}
