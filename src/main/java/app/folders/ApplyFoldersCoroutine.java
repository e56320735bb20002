package app.folders;

import renmero.items.FoldersData;

/**
 * Each run replaces hiddenFolders with filterExcluded applied to folders and the current
 * hiddenFolders.
 */
public final class ApplyFoldersCoroutine extends jh.i implements sh.p_2 {
    public final FoldersData folders;

    public ApplyFoldersCoroutine(FoldersViewModel2 foldersViewModel2, FoldersData foldersData, hh.c_2 continuation) {
        super(2, continuation);
        this.source = foldersViewModel2;
        this.folders = foldersData;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        // Copies share the view model and the FoldersData.
        return new ApplyFoldersCoroutine(source, folders, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyFoldersCoroutine create = (ApplyFoldersCoroutine) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 token = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        FoldersViewModel2 viewModel = source;
        // Reads and writes the same field, so each run filters the result of the previous run.
        viewModel.hiddenFolders = FoldersViewModel2.filterExcluded(viewModel, folders, viewModel.hiddenFolders);
        return dh.v_2.a;
    }

    public final FoldersViewModel2 source;
}
