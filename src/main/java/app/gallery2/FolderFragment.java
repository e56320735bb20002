/*
 * Fragment for one folder's media page, backed by a FolderMediaViewModel obtained lazily through
 * ViewModelLazy. The folder path and an optional start media path live in two property delegates
 * indexed through PROPERTIES. onViewCreated pushes the folder path into the view model and sends
 * pull-to-refresh and the "update_folders" fragment result to PageRefreshListener instances. When
 * a start path is set, it also launches a coroutine that scrolls to that media. copyAppearance
 * loads the saved appearance for the current folder from mediaAppearanceCache into the inherited
 * mediaAppearance.
 */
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
    // Index 0 is the folderPath reference and index 1 is startMediaPath; every delegate read and
    // write passes the matching entry.
    public static final kotlin.reflect.KProperty[] PROPERTIES = {new kotlin.jvm.internal.MutablePropertyReference1Impl(FolderFragment.class, "folderPath", "getFolderPath()Ljava/lang/String;", 0), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(FolderFragment.class, "startMediaPath", "getStartMediaPath()Ljava/lang/String;", 0))};
    public static final BindingInflater CREATOR = new BindingInflater(3);
    public final androidx.lifecycle.ViewModelLazy viewModel;
    public PrefMediaAppearanceCache mediaAppearanceCache;
    public final kotlin.properties.ReadWriteProperty folderPathDelegate;
    public final kotlin.properties.ReadWriteProperty startMediaPathDelegate;
    public FolderFragment() {
        LazyProvider owner = new LazyProvider(3, this);
        // The unsynchronized lazy computes the value from LazyProvider(4, owner) once, so its
        // first read must happen on a single thread.
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyProvider(4, owner));
        kotlin.reflect.KClass lazyVM = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FolderMediaViewModel.class);
        ViewModelLazyProvider viewModelLazy2 = new ViewModelLazyProvider(lazy, 2);
        ViewModelLazyProvider viewModelLazy3 = new ViewModelLazyProvider(lazy, 3);
        LazyDependencyProvider dependencyProvider = new LazyDependencyProvider(this, 1, lazy);
        // Arguments follow ViewModelLazy's order: class, store producer, factory producer, extras
        // producer. The view model is created on the first getValue and cached after that.
        viewModel = new androidx.lifecycle.ViewModelLazy(lazyVM, viewModelLazy2, dependencyProvider, viewModelLazy3);
        folderPathDelegate = com.google.android.gms.internal.measurement.e5_2.b(this, null);
        startMediaPathDelegate = com.google.android.gms.internal.measurement.e5_2.b(this, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        FolderMediaViewModel vm2 = createViewModel();
        kotlin.properties.ReadWriteProperty delegate = folderPathDelegate;
        kotlin.reflect.KProperty property = PROPERTIES[0];
        // The folder path reaches the view model before super.onViewCreated runs. Keep this ahead of the base
        // setup.
        vm2.setFolderPath((String) delegate.getValue(this, property));
        androidx.viewbinding.ViewBinding vb = this.binding;
        if (vb != null) {
            ((PageFragmentBinding) vb).swipeRefreshLayout.setOnRefreshListener(new PageRefreshListener(this));
        }
        super.onViewCreated(view, bundle);
        // Passing this as the lifecycle owner ties the listener to the fragment's lifecycle, so
        // "update_folders" results are delivered only while the fragment is started, and the
        // listener is dropped on destroy.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("update_folders", this, new PageRefreshListener(this));
        kotlin.properties.ReadWriteProperty startDelegate = startMediaPathDelegate;
        kotlin.reflect.KProperty startProperty = PROPERTIES[1];
        String startPath = (String) startDelegate.getValue(this, startProperty);
        // The scroll job runs in the fragment's lifecycle scope and is cancelled when the fragment
        // is destroyed; a null start path skips it.
        if (startPath != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> ScrollToMediaJobKt.ScrollToMediaJob(this, startPath, completion));
        }
    }

    @Override
    public final void copyAppearance() {
        PrefMediaAppearanceCache prefCache = mediaAppearanceCache;
        if (prefCache != null) {
            kotlin.reflect.KProperty property = PROPERTIES[0];
            kotlin.properties.ReadWriteProperty pathDelegate = folderPathDelegate;
            MediaAppearance mediaAppearance = prefCache.getAppearance((String) pathDelegate.getValue(this, property));
            this.mediaAppearance.copyFrom(mediaAppearance);
        } else {
            // Until mediaAppearanceCache is assigned, this throws
            // UninitializedPropertyAccessException, so the throw below is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaAppearanceCache");
            throw null;
        }
    }

    @Override
    /** The folder's view model (see createViewModel). */
    public final FolderMediaViewModel getViewModel() {
        return createViewModel();
    }

    public final FolderMediaViewModel createViewModel() {
        return (FolderMediaViewModel) viewModel.getValue();
    }

    public final String getFolderPath() {
        return (String) folderPathDelegate.getValue(this, PROPERTIES[0]);
    }

    public final void setFolderPath(String folderPath) {
        folderPathDelegate.setValue(this, PROPERTIES[0], folderPath);
    }

    public final String getStartMediaPath() {
        return (String) startMediaPathDelegate.getValue(this, PROPERTIES[1]);
    }

    public final void setStartMediaPath(String startMediaPath) {
        startMediaPathDelegate.setValue(this, PROPERTIES[1], startMediaPath);
    }
}
