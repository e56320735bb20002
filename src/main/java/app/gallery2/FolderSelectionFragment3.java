/*
 * Folder picker page built on InjectableFragment's folder list. It switches the media repository
 * into selection and picker mode, fills the list from a FolderPickerViewModel scoped to the host
 * activity, and watches a search field. A chosen folder is reported by a local broadcast named
 * "single_folder_selected" that carries its path. A new-folder dialog reports back under
 * "folder_created_from_dialog". Both action names go to DecoderBufferProvider with DispatchLambda
 * 16 when the view is created.
 */
package app.gallery2;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.gallery.media2.DecoderBufferProvider;
import app.gallery.ui3.LiveDataObserver;
import app.media2.GalleryUtils;
import app.playback.DispatchLambda;
import app.ui.NewFolderDialog;
import app.viewmodels.FolderPickerViewModel;
import renmero.items.Folder;
import renmero.repo.pref_media_cache.PrefCreatedFoldersCache;
import app.media.scan.FolderMediaSource2;

import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;

import java.io.File;

import kotlin.Pair;

public final class FolderSelectionFragment3 extends InjectableFragment {

    /**
     * Resolved on the first getValue from the activity's store, factory and creation extras, so
     * the picker's view model is shared with other users of the same activity.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;

    public PrefCreatedFoldersCache createdFoldersCache;
    public static final int DEFAULT_FLAGS = 0;

    public FolderSelectionFragment3() {
        kotlin.reflect.KClass owner = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FolderPickerViewModel.class);
        // SupplierLambda kind 0 gives the store, kind 1 the creation extras and kind 2 the
        // factory. ViewModelLazy takes store, factory and extras in that order, so kind 2 is
        // passed third and kind 1 fourth.
        SupplierLambda storeProducer = new SupplierLambda(this, 0);
        SupplierLambda factoryProducer = new SupplierLambda(this, 1);
        SupplierLambda extrasProducer = new SupplierLambda(this, 2);

        this.viewModel = new androidx.lifecycle.ViewModelLazy(owner, storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Both flags are set before super.onViewCreated, so the base setup already runs in picker mode.
        getMediaRepository().selectionMode = true;
        getMediaRepository().pickerMode = true;
        super.onViewCreated(view, savedInstanceState);

        androidx.viewbinding.ViewBinding binding = this.binding;
        // Runs only with a live binding: refresh is turned off and SearchTextWatcher kind 0 is
        // attached, so each text change in the search field reaches this fragment.
        if (binding != null) {
            PageFolderFragmentBinding pageFolderFragmentBinding = (PageFolderFragmentBinding) binding;
            pageFolderFragmentBinding.swipeRefreshLayout.setEnabled(false);
            AppCompatEditText searchEditText = pageFolderFragmentBinding.searchEditText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchEditText, "searchEditText");
            com.bumptech.glide.d_2.e(searchEditText);
            TextView searchEditText1 = pageFolderFragmentBinding.searchEditText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchEditText1, "searchEditText");
            searchEditText1.addTextChangedListener(new SearchTextWatcher(0, this));
        }

        FolderPickerViewModel state = (FolderPickerViewModel) viewModel.getValue();

        // Tied to the view lifecycle owner, so LiveDataObserver 1 stops getting folder lists once
        // the view is destroyed.
        LiveDataObserver observer = new LiveDataObserver(1, this);
        state.folders.observe(getViewLifecycleOwner(), observer);
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        String[] actions = new String[]{"single_folder_selected", "folder_created_from_dialog"};
        DispatchLambda receiver = new DispatchLambda(16, this);

        new DecoderBufferProvider(lifecycle, actions, receiver);

    }

    @Override
    public final void onCreateFolder() {

        // The dialog is shown through the parent fragment manager under the tag "new_folder". It
        // gets the public Pictures directory as its parent path and, as its result key, the action
        // this fragment lists in onViewCreated.
        androidx.fragment.app.FragmentManager childFragmentManager = this.getParentFragmentManager();
        Pair[] arguments = new Pair[2];
        File imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Throws if the public Pictures directory cannot be resolved.
        kotlin.jvm.internal.Intrinsics.checkNotNull(imagesDir);
        String rootPath = imagesDir.getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootPath, "getAbsolutePath(...)");
        NewFolderDialog dialogFragment = new NewFolderDialog();
        arguments[0] = new Pair<String, String>("parent_path", rootPath);
        arguments[1] = new Pair<String, String>("result_key", "folder_created_from_dialog");
        Bundle result = androidx.core.os.BundleKt.bundleOf(arguments);
        dialogFragment.setArguments(result);
        dialogFragment.show(childFragmentManager, "new_folder");
    }

    @Override
    public final void onFolderClick(Folder folder, AppCompatImageView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folder, "folder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // A tap and a selection both send the same broadcast with only the folder path; the tapped
        // cover view is not part of the result.
        String path = folder.getPath();
        Pair[] pairs = new Pair[]{new Pair<>("path", path)};

        Bundle result = androidx.core.os.BundleKt.bundleOf(pairs);
        GalleryUtils.sendLocalBroadcast("single_folder_selected", result);
    }

    @Override
    public final void onFolderSelect(Folder folder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folder, "folder");
        String path = folder.getPath();
        Pair[] pairs = new Pair[]{new Pair<>("path", path)};

        Bundle result = androidx.core.os.BundleKt.bundleOf(pairs);
        GalleryUtils.sendLocalBroadcast("single_folder_selected", result);
    }

    public final PrefCreatedFoldersCache getPrefCreatedFoldersCache() {
        // May be null until it is set; no check is made here.
        return this.createdFoldersCache;
    }

    public final FolderMediaSource2 getStoreMediaSource() {
        // Returns the mediaSource field inherited from the base fragment.
        return this.mediaSource;
    }
}
