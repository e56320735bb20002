package app.backup;

import androidx.lifecycle.m1_2;
import renmero.items.Folder;
import app.flow.MediaFlowProducer;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery.view.MediaFileUtils;
import app.media.query.QueryCache;

/**
 * Marks the query cache invalid, then renames the producer's folder to the name in its third slot.
 */
public final class RenameFolderJob extends jh.i implements sh.p_2 {
    public final sh.l_2 callback;
    public final MediaFlowProducer producer;
    public Object scope;

    public RenameFolderJob(hh.c_2 continuation, MediaFlowProducer mediaFlowProducer, sh.l_2 resultCallback) {
        super(2, continuation);
        this.producer = mediaFlowProducer;
        this.callback = resultCallback;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        RenameFolderJob renameFolderJob = new RenameFolderJob(continuation, this.producer, this.callback);
        renameFolderJob.scope = obj;
        return renameFolderJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenameFolderJob renameFolderJob = (RenameFolderJob) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        renameFolderJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        QueryCache queryCache = QueryCache.instance;
        // Invalidation happens before the rename starts. If QueryCache.instance is null, nothing
        // is marked.
        if (queryCache != null) {
            queryCache.valid = false;
        }
        MediaFlowProducer mediaFlowProducer = this.producer;
        // Producer slots are read by position: first is the activity, second the Folder and third
        // the new name string.
        String path = ((Folder) mediaFlowProducer.second).getPath();
        MediaBaseActivity uiContext = (MediaBaseActivity) mediaFlowProducer.first;
        m1_2 renameCallback = new m1_2(mediaFlowProducer, path, this.callback, 5);
        MediaFileUtils.renameFolder(uiContext, path, (String) mediaFlowProducer.third, renameCallback);
        return dh.v_2.a;
    }
}
