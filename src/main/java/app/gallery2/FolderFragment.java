package app.gallery2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import renmero.items.MediaAppearance;
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache;
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;

import app.util.lazy.LazyProvider;
import app.folders.FolderMediaViewModel;

@SuppressLint({"NotifyDataSetChanged"})
public final class FolderFragment extends BaseScopedFragment<FolderMediaViewModel> {
    // PROPERTIES[0] is the folder path and PROPERTIES[1] the start media path. The getValue calls
    // below pick the property by index, so keep this order.
    public static final ai.e_2[] PROPERTIES = {new th.n_2(FolderFragment.class, "folderPath", "getFolderPath()Ljava/lang/String;"), android.support.v4.media.c_2.u(th.w_2.a, FolderFragment.class, "startMediaPath", "getStartMediaPath()Ljava/lang/String;")};
    public static final BindingInflater CREATOR = new BindingInflater(3);
    public final g7.t_2 viewModel;
    public PrefMediaAppearanceCache mediaAppearanceCache;
    public final cj.a_2 folderPathDelegate;
    public final cj.a_2 startMediaPathDelegate;
    public FolderFragment() {
        LazyProvider owner = new LazyProvider(3, this);
        dh.e_2 lazy = fc.a_2.n(dh.g_2.NONE, new LazyProvider(4, owner));
        th.e_2 lazyVM = th.w_2.a(FolderMediaViewModel.class);
        ViewModelLazyProvider viewModelLazy2 = new ViewModelLazyProvider(lazy, 2);
        ViewModelLazyProvider viewModelLazy3 = new ViewModelLazyProvider(lazy, 3);
        LazyDependencyProvider dependencyProvider = new LazyDependencyProvider(this, 1, lazy);
        viewModel = new g7.t_2(lazyVM, viewModelLazy2, dependencyProvider, viewModelLazy3);
        folderPathDelegate = cj.a_2.s;
        startMediaPathDelegate = cj.a_2.t;
    }

    @Override
    public final void Y(View view, Bundle bundle) {
        th.l_2.f(view, "view");
        FolderMediaViewModel vm2 = createViewModel();
        cj.a_2 delegate = folderPathDelegate;
        ai.e_2 property = PROPERTIES[0];
        // The folder path reaches the view model before super.Y runs. Keep this ahead of the base
        // setup.
        vm2.setFolderPath((String) delegate.getValue(this, property));
        n5.a_2 vb = this.binding;
        // Pull-to-refresh is wired only while a binding exists. Without a binding there is no
        // refresh listener.
        if (vb != null) {
            ((PageFragmentBinding) vb).swipeRefreshLayout.setOnRefreshListener(new PageRefreshListener(this));
        }
        super.Y(view, bundle);
        // Each "update_folders" result refreshes the page through the same listener type as a
        // swipe, registered against this fragment.
        c0().r().d0("update_folders", this, new PageRefreshListener(this));
        cj.a_2 startDelegate = startMediaPathDelegate;
        ai.e_2 startProperty = PROPERTIES[1];
        String startPath = (String) startDelegate.getValue(this, startProperty);
        // Scrolling is started as a separate job, and only when a start media path was supplied.
        if (startPath != null) {
            fi.c0_2.t(androidx.lifecycle.y0_2.f(this), null, null, new ScrollToMediaJob(this, startPath, null), 3);
        }
    }

    @Override
    public final void copyAppearance() {
        PrefMediaAppearanceCache prefCache = mediaAppearanceCache;
        // A null cache ends the method with an exception, so the appearance is never copied from
        // anything else.
        if (prefCache != null) {
            ai.e_2 property = PROPERTIES[0];
            cj.a_2 pathDelegate = folderPathDelegate;
            MediaAppearance mediaAppearance = prefCache.getAppearance((String) pathDelegate.getValue(this, property));
            this.mediaAppearance.copyFrom(mediaAppearance);
        } else {
            th.l_2.n("mediaAppearanceCache");
            throw null;
        }
    }

    @Override
    public final FolderMediaViewModel createViewModel() {
        return (FolderMediaViewModel) viewModel.getValue();
    }
}
