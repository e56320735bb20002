package app.folders;

public final class FolderEmitCoroutine extends jh.i implements sh.p_2 {
    public Object scope;
    public final MediaViewModel owner;

    public FolderEmitCoroutine(hh.c_2 continuation, MediaViewModel mediaViewModel) {
        super(2, continuation);
        owner = mediaViewModel;
    }

    @Override
    public final hh.c_2 create(Object scope, hh.c_2 continuation) {
        // Each run gets a fresh instance bound to the same owner. The scope is stored so
        // invokeSuspend can check it.
        FolderEmitCoroutine folderEmitCoroutine = new FolderEmitCoroutine(continuation, owner);
        folderEmitCoroutine.scope = scope;
        return folderEmitCoroutine;
    }

    /**
     * Runs the body once and returns unit, whatever the body returned.
     */
    @Override
    public final Object invoke(Object scope, Object arg) {
        FolderEmitCoroutine create = (FolderEmitCoroutine) create((fi.y_2) scope, (hh.c_2) arg);
        dh.v_2 unit = dh.v_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 token = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 scope = (fi.y_2) this.scope;
        // Publishes only when the check on scope passes. Otherwise it completes without touching
        // itemsLiveData.
        if (fi.c0_2.r(scope)) {
            MediaViewModel owner = this.owner;
            owner.itemsLiveData.g(eh.l_2.r0(owner.items));
        }
        return dh.v_2.a;
    }
}
