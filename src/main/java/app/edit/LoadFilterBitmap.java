package app.edit;

import android.graphics.Bitmap;

import java.io.File;

public final class LoadFilterBitmap extends jh.i implements sh.p_2 {
    public final EditFilterFragment fragment;

    public LoadFilterBitmap(hh.c_2 continuation, EditFilterFragment editFilterFragment) {
        super(2, continuation);
        this.fragment = editFilterFragment;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        return new LoadFilterBitmap(continuation, this.fragment);
    }

    /**
     * Runs straight through without suspending; the check below throws if the decode returned
     * null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmapFromFile;
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        String path = fc.a_2.g(this.fragment).X();
        bitmapFromFile = d6.e_2.d(new File(path), 0, 6);
        th.l_2.c(bitmapFromFile);
        return bitmapFromFile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so concurrent invocations share no state.
        return ((LoadFilterBitmap) create((fi.y_2) obj, (hh.c_2) obj2)).invokeSuspend(dh.v_2.a);
    }
}
