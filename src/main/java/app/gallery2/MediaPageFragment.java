/*
 * Shows a page of trashed media backed by TrashMediaViewModel. When its view is created, it sends
 * an action to the injected media source, loads media for the preferred types, shows the refresh
 * indicator, and listens both for swipe refreshes and for "update_folders" fragment results. The
 * view model is created lazily through a ViewModelLazy and reused across calls. Media clicks start
 * a coroutine in the fragment's lifecycle scope.
 */
package app.gallery2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import app.folders.TrashMediaViewModel;
import androidx.lifecycle.ViewModelLazy;
import app.gallery.ui.ActionInvoker;
import kotlin.LazyKt;
import app.media.scan.FolderMediaSource;
import app.util.lazy.LazyProvider;
import renmero.items.Media;
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;

import androidx.lifecycle.LifecycleOwnerKt;

@SuppressLint("NotifyDataSetChanged")
public final class MediaPageFragment extends ViewModelFragment<TrashMediaViewModel> {
    public static final int INITIAL_PAGE = 0;

    public FolderMediaSource trashMediaSource;
    /**
     * Creates the view model on first getValue and then returns the same instance.
     */
    public final ViewModelLazy viewModelLazy;

    public MediaPageFragment() {
        LazyProvider ownerProducer = new LazyProvider(5, this);
        // LazyThreadSafetyMode.NONE means the owner is resolved without synchronization, so it has
        // to be first read on one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(6, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TrashMediaViewModel.class);
        ViewModelLazyProvider storeProducer = new ViewModelLazyProvider(ownerLazy, 4);
        ViewModelLazyProvider extrasProducer = new ViewModelLazyProvider(ownerLazy, 5);
        LazyDependencyProvider factoryProducer = new LazyDependencyProvider(this, 2, ownerLazy);
        // The store, extras and factory producers all share ownerLazy, so they resolve against the
        // same owner.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewBinding viewBinding;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FolderMediaSource folderMediaSource = this.trashMediaSource;
        // trashMediaSource has to be assigned before the view is created; otherwise a Kotlin
        // UninitializedPropertyAccessException is thrown.
        if (folderMediaSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trashMediaSource");
            throw null;
        }
        folderMediaSource.sendAction(new ActionInvoker(5));
        // The load uses the media types currently held in the type preferences.
        createViewModel().loadMedias(getPrefTypes().types());
        viewBinding = this.binding;
        // With no binding, the refresh setup is skipped, but the result listener below is still
        // registered.
        if (viewBinding != null) {
            PageFragmentBinding pageFragmentBinding = (PageFragmentBinding) viewBinding;
            // The indicator is switched on as the initial load is started.
            pageFragmentBinding.swipeRefreshLayout.setRefreshing(true);
            pageFragmentBinding.swipeRefreshLayout.setOnRefreshListener(new TrashFragmentCallbacks(this));
        }
        // The listener is registered with this fragment as lifecycle owner, so results are
        // delivered only while the fragment is at least started and the registration ends when it
        // is destroyed.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("update_folders", this, new TrashFragmentCallbacks(this));
    }

    @Override
    public final void onMediaClick(Media media, ImageView view) {
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> MediaThumbnailLoaderKt.MediaThumbnailLoader(this, media, view, completion));
    }

    @Override
    public final TrashMediaViewModel createViewModel() {
        // Every call returns the view model cached by viewModelLazy.
        return (TrashMediaViewModel) this.viewModelLazy.getValue();
    }
}
