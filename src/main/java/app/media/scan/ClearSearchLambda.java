package app.media.scan;

/**
 * Two-argument suspend lambda tied to one FolderMediaSource2; each create() builds a fresh
 * instance that shares the same owner.
 */
public final class ClearSearchLambda extends jh.i implements sh.p_2 {
    public final FolderMediaSource2 owner;

    public ClearSearchLambda(FolderMediaSource2 owner, hh.c_2 c) {
        super(2, c);
        this.owner = owner;
    }

    @Override
    public final hh.c_2 create(Object o, hh.c_2 c) {
        return new ClearSearchLambda(owner, c);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ClearSearchLambda) create((fi.y_2) o, (hh.c_2) o1)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(o);
        // The body never suspends; whatever search returns is passed straight back as this
        // coroutine's result.
        return owner.folderSource.search("");
    }
}
