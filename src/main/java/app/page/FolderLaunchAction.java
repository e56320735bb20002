package app.page;

import androidx.lifecycle.y0_2;

import renmero.items.Folder;

/**
 * Starts a scan for one folder in the fragment's scope. forceRefresh is passed to the scan task
 * unchanged.
 */
public final /* synthetic */ class FolderLaunchAction implements sh.a_2 {
    public final /* synthetic */ FolderListFragment fragment;
    public final /* synthetic */ boolean forceRefresh;
    public final /* synthetic */ Folder folder;

    public /* synthetic */ FolderLaunchAction(FolderListFragment fragment, boolean forceRefresh, Folder folder) {
        this.fragment = fragment;
        this.forceRefresh = forceRefresh;
        this.folder = folder;
    }

    @Override
    public final Object a() {
        BindingInflater factory = FolderListFragment.factory;
        FolderListFragment fragment = this.fragment;
        Folder folder = this.folder;
        fi.c0_2.t(y0_2.f(fragment), null, null, new FolderScanContinuation(fragment, forceRefresh, folder, null), 3);
        return dh.v_2.a;
    }
}
