/*
 * Runs a folder scan when invoked as a Kotlin Function0. It starts a FolderScanContinuation
 * coroutine for the given folder on the fragment's lifecycle scope, passing forceRefresh through.
 * It returns Unit right away without waiting for the scan.
 */
package app.page;


import renmero.items.Folder;

public final /* synthetic */ class FolderLaunchAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ FolderListFragment fragment;
    public final /* synthetic */ boolean forceRefresh;
    public final /* synthetic */ Folder folder;

    public /* synthetic */ FolderLaunchAction(FolderListFragment fragment, boolean forceRefresh, Folder folder) {
        this.fragment = fragment;
        this.forceRefresh = forceRefresh;
        this.folder = folder;
    }

    @Override
    public final Object invoke() {
        BindingInflater factory = FolderListFragment.factory;
        FolderListFragment fragment = this.fragment;
        Folder folder = this.folder;
        // Because it uses the fragment's lifecycle scope, the scan is cancelled if the fragment is
        // destroyed first.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FolderScanContinuation(fragment, forceRefresh, folder, null));
        return kotlin.Unit.INSTANCE;
    }
}
