package app.backup;

import app.cache.MediaCacheDbProvider;
import app.gallery.ui4.MediaBaseActivity;
import progress.ProgressHolder;

/**
 * Pushes a progress update for the item at index, using the deleter's activity and media count.
 */
public final class ScanProgressJob extends jh.i implements sh.p_2 {
    public final int index;
    public final MediaDeleter deleter;
    public Object scope;

    public ScanProgressJob(hh.c_2 continuation, int i, MediaDeleter mediaDeleter) {
        super(2, continuation);
        this.index = i;
        this.deleter = mediaDeleter;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        ScanProgressJob scanProgressJob = new ScanProgressJob(continuation, this.index, this.deleter);
        scanProgressJob.scope = obj;
        return scanProgressJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScanProgressJob scanProgressJob = (ScanProgressJob) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        scanProgressJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        int current = this.index + 1;
        MediaCacheDbProvider mediaCacheDbProvider = ProgressHolder.instance;
        MediaDeleter mediaDeleter = this.deleter;
        MediaBaseActivity uiActivity = mediaDeleter.activity;
        int mediaCount = mediaDeleter.mediaCount;
        mediaCacheDbProvider.getClass();
        // Percent is computed in float and truncated, so item 3 of 8 gives 37. With mediaCount 0
        // and current positive, the cast yields Integer.MAX_VALUE.
        MediaCacheDbProvider.updateProgress(uiActivity, current, mediaCount, (int) (((float) current) / ((float) mediaCount) * 100.0f));
        return dh.v_2.a;
    }
}
