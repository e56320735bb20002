package app.storage2;

import app.gallery.ui4.MediaBaseActivity;
import app.gallery.view.MediaFileUtils;

import java.util.List;

/**
 * Scans path and then continues with newName. Deleting paths is started alongside the scan.
 */
public final class FileOperationCoroutine extends jh.i implements sh.p_2 {
    public Object scope;
    public final MediaBaseActivity activity;
    public final String path;
    public final List paths;
    public final String newName;
    public final sh.l_2 callback;

    public FileOperationCoroutine(MediaBaseActivity mediaBaseActivity, String path, List list, String newName, sh.l_2 resultCallback, hh.c_2 continuation) {
        super(2, continuation);
        this.activity = mediaBaseActivity;
        this.path = path;
        this.paths = list;
        this.newName = newName;
        this.callback = resultCallback;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        MediaBaseActivity mediaBaseActivity = this.activity;
        String path = this.path;
        List list = this.paths;
        String newName = this.newName;
        sh.l_2 resultCallback = this.callback;
        FileOperationCoroutine fileOperationCoroutine = new FileOperationCoroutine(mediaBaseActivity, path, list, newName, resultCallback, continuation);
        fileOperationCoroutine.scope = obj;
        return fileOperationCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FileOperationCoroutine fileOperationCoroutine = (FileOperationCoroutine) create((fi.y_2) obj, (hh.c_2) continuation);
        dh.v_2 unit = dh.v_2.a;
        fileOperationCoroutine.invokeSuspend(unit);
        // The body runs inline and returns unit without suspending.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(result);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        MediaBaseActivity mediaBaseActivity = this.activity;
        // Arguments are evaluated first, so the delete coroutine is launched through fi.c0_2.t
        // before scanMediaPath is called, and its handle travels as the job. The follow-up action
        // uses mode 1 with newName, so newName is scanned again before the mode-0 step.
        MediaFileUtils.scanMediaPath(mediaBaseActivity, this.path, new FileTransferAction(coroutineScope, this.activity, this.newName, this.callback, fi.c0_2.t(coroutineScope, null, null, new DeleteFilesCoroutine(this.paths, this.activity, null), 3), 1));
        return dh.v_2.a;
    }
}
