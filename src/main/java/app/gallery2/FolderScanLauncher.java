package app.gallery2;

import com.easy.apps.easygallerypro.databinding.FolderScanItemBinding;

/**
 * Starts a FolderSizeUpdater and returns without waiting for it, so the caller is not held up by
 * the size calculation.
 */
public final class FolderScanLauncher extends jh.i implements sh.p_2 {
    public Object scope;
    public final String folderPath;
    public final FolderScanItemBinding binding;
    public final fi.f0_2 dispatcher;
    public final FolderSelectionFragment2 viewModel;

    public FolderScanLauncher(FolderScanItemBinding binding, fi.f0_2 dispatcher, FolderSelectionFragment2 viewModel, hh.c_2 continuation, String str) {
        super(2, continuation);
        this.binding = binding;
        this.dispatcher = dispatcher;
        this.viewModel = viewModel;
        this.folderPath = str;
    }

    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        FolderSelectionFragment2 viewModel = this.viewModel;
        String str = this.folderPath;
        FolderScanLauncher folderScanLauncher = new FolderScanLauncher(this.binding, this.dispatcher, viewModel, continuation, str);
        folderScanLauncher.scope = obj;
        return folderScanLauncher;
    }

    public final Object invoke(Object obj, Object obj2) {
        FolderScanLauncher folderScanLauncher = (FolderScanLauncher) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        folderScanLauncher.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        hc.e_2.q(obj);
        // The size job is started from the scope handed to create. It gets the same binding,
        // dispatcher, fragment and path as this launcher.
        fi.c0_2.t((fi.y_2) this.scope, null, null, new FolderSizeUpdater(this.binding, this.dispatcher, this.viewModel, null, this.folderPath), 3);
        return dh.v_2.a;
    }

}
