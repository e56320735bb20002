package app.page;

import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;

// Coroutine body that stops the folder list's refresh indicator.
public final class StopRefreshCoroutine2 extends jh.i implements sh.p_2 {

    public Object scope;

    public final PageFolderFragmentBinding binding;

    public StopRefreshCoroutine2(hh.c_2 completion, PageFolderFragmentBinding pageFragmentBinding) {
        super(2, completion);
        this.binding = pageFragmentBinding;
    }

    /**
     * Each launch gets a fresh instance bound to the same binding, so one coroutine object can be
     * started more than once.
     */
    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        StopRefreshCoroutine2 coroutine = new StopRefreshCoroutine2(continuation, this.binding);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StopRefreshCoroutine2) create((fi.y_2) obj, (hh.c_2) continuation)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        // This touches a view, so the coroutine has to run on the main thread.
        this.binding.swipeRefreshLayout.setRefreshing(false);
        return dh.v_2.a;
    }
}
