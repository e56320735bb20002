/*
 * Main page fragment built on InjectableFragment with a FoldersViewModel. On view creation it
 * selects the preferred media types and routes swipe-to-refresh and the update_main fragment
 * result to FragmentRefreshListener. The view model is created lazily, and createViewModel hands
 * the same instance to the base class. Appearance comes from the cached main entry in
 * PrefMediaAppearanceCache.
 */
package app.page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import app.folders.FoldersViewModel;
import app.folders.MediaGrouper;

import renmero.items.MediaAppearance;
import renmero.repo.pref_media_cache.PrefMediaAppearanceCache;

import app.util.lazy.LazyProvider;
import app.gallery2.LazyDependencyProvider;
import app.gallery2.ViewModelLazyProvider;

import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;

@SuppressLint("NotifyDataSetChanged")
public final class MainPageFragment extends InjectableFragment<FoldersViewModel> {
    public static final int DEFAULT_VALUE;
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    public PrefMediaAppearanceCache mediaAppearanceCache;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainPageFragment() {
        // Uses unsynchronized lazy creation of the owner, shared by the store, extras and factory
        // producers below.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyProvider(14, new LazyProvider(13, this)));
        ViewModelLazyProvider storeProducer = new ViewModelLazyProvider(ownerLazy, 10);
        ViewModelLazyProvider extrasProducer = new ViewModelLazyProvider(ownerLazy, 11);
        LazyDependencyProvider dependencyProducer = new LazyDependencyProvider(this, 6, ownerLazy);
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FoldersViewModel.class), storeProducer, dependencyProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((FoldersViewModel) this.viewModelLazy.getValue()).setSelection(this.getPrefTypes().types());
        PageFragmentBinding binding = (PageFragmentBinding) this.binding;
        if (binding != null) {
            binding.swipeRefreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));
        }

        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // update_main results reach it only while it is alive.
        this.requireActivity().getSupportFragmentManager().setFragmentResultListener("update_main", this, new FragmentRefreshListener(this));
    }

    @Override
    public final MediaGrouper createViewModel() {
        // Returns the same instance as viewModelLazy, so the base class and onViewCreated share
        // one model.
        return (FoldersViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void copyAppearance() {
        PrefMediaAppearanceCache cache = this.mediaAppearanceCache;
        // Requires mediaAppearanceCache to be set before this runs. The cached appearance is
        // copied into the existing mediaAppearance object rather than replacing it.
        MediaAppearance appearance = cache.getAppearance("main");
        this.mediaAppearance.copyFrom(appearance);
    }
}
