package app.gallery2;

/**
 * Update label text coroutine.
 */
public final class SelectAllLabelCoroutine extends jh.i implements sh.p_2 {

    public Object scope;
    public final FolderSelectionFragment2 fragment;
    public final boolean selectAll;

    public SelectAllLabelCoroutine(hh.c_2 continuation, FolderSelectionFragment2 fragment, boolean selectAll) {
        super(2, continuation);
        this.fragment = fragment;
        this.selectAll = selectAll;
    }

    /**
     * Create coroutine.
     */
    @Override
    public final hh.c_2 create(Object scope, hh.c_2 continuation) {

        // Each start gets a fresh copy with the same fragment and flag; only the scope is new.
        SelectAllLabelCoroutine coroutine = new SelectAllLabelCoroutine(continuation, fragment, selectAll);
        coroutine.scope = scope;

        return ((hh.c_2) coroutine);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SelectAllLabelCoroutine) create(((fi.y_2) object), ((hh.c_2) object2))).invokeSuspend(dh.v_2.a);
    }

    /**
     * Update text.
     */
    @Override
    public final Object invokeSuspend(Object object) {

        SelectAllTextUpdater updater;

        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(object);

        fi.y_2 coroutineScope = ((fi.y_2) scope);
        // The flag decides which label text is shown.
        updater = new SelectAllTextUpdater(selectAll);

        // The value returned by useVB becomes the result of this coroutine.
        return fragment.useVB(updater);
    }
}
