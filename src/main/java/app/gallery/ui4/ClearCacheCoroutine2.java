package app.gallery.ui4;

import app.cache.MediaCacheDbProvider;
import app.gallery.AppHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import progress.FileOperationOwner;
import progress.ProgressHolder;

/**
 * Optionally passes the files to the audio dialog, then clears the media cache database for the
 * activity.
 */
public final class ClearCacheCoroutine2 extends jh.i implements sh.p_2 {
    public Object scope;
    public final fi.y_2 $owner;
    public final boolean $clearFirst;
    public final MediaBaseActivity $activity;
    public final List $files;

    public ClearCacheCoroutine2(hh.c_2 continuation, fi.y_2 coroutineScope, boolean z, MediaBaseActivity mediaBaseActivity, List list) {
        super(2, continuation);
        this.$owner = coroutineScope;
        this.$clearFirst = z;
        this.$activity = mediaBaseActivity;
        this.$files = list;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        ClearCacheCoroutine2 clearCacheCoroutine2 = new ClearCacheCoroutine2(continuation, this.$owner, this.$clearFirst, this.$activity, this.$files);
        clearCacheCoroutine2.scope = obj;
        return clearCacheCoroutine2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheCoroutine2) create((fi.y_2) obj, (hh.c_2) obj2)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        fi.c0_2.f(this.$owner);
        // The files go to the audio dialog only when $clearFirst is set. The cache is cleared
        // either way.
        if (this.$clearFirst) {
            this.$activity.addToAudioDialog(this.$files);
        }
        AtomicReference reference = FileOperationOwner.current;
        AppHelper.launchInLifecycle(this.$activity);
        ProgressHolder.lock.getClass();
        // The body has no suspension point, so one call always runs to the end and returns the
        // unit result.
        MediaCacheDbProvider.clear(this.$activity);
        return dh.v_2.a;
    }
}
