package app.gallery.ui4;

import app.refresh.Refresher;

/**
 * Calls refresh on the given refresher and never suspends.
 */
public final class RefreshCoroutine extends jh.i implements sh.p_2 {
    public Object scope;
    public final Refresher $refresher;

    public RefreshCoroutine(hh.c_2 continuation, Refresher refresher) {
        super(2, continuation);
        this.$refresher = refresher;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(continuation, this.$refresher);
        refreshCoroutine.scope = obj;
        return refreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so the scope is stored per run, not
        // shared.
        return ((RefreshCoroutine) create((fi.y_2) obj, (hh.c_2) obj2)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        this.$refresher.refresh();
        return dh.v_2.a;
    }
}
