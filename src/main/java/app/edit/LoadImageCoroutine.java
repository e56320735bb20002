package app.edit;

import app.media2.AppUtils;

/**
 * The coroutine body decodes the bitmap at the source path. It never suspends, so the whole decode
 * runs on whichever dispatcher launched it.
 */
public final class LoadImageCoroutine extends jh.i implements sh.p_2 {
    public Object L$0;
    public final String $sourcePath;

    public LoadImageCoroutine(String str, hh.c_2 continuation) {
        super(2, continuation);
        this.$sourcePath = str;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        LoadImageCoroutine loadImageCoroutine = new LoadImageCoroutine(this.$sourcePath, continuation);
        // The scope passed to create is kept for invokeSuspend.
        loadImageCoroutine.L$0 = obj;
        return loadImageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadImageCoroutine) create((fi.y_2) obj, (hh.c_2) obj2)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.L$0;
        return AppUtils.decodeBitmapFromPath(this.$sourcePath);
    }
}
