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

import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;
import com.google.android.gms.internal.measurement.e5_2;

import java.io.File;

import kotlin.Pair;

/**
 * Folder picker page. A folder click or select reports the folder's path through the
 * single_folder_selected broadcast.
 */
public final class FolderSelectionFragment3 extends InjectableFragment {

    public final g7.t_2 viewModel;

    public PrefCreatedFoldersCache createdFoldersCache;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Producers are created as kinds 0, 1 and 2 but passed in the order store, extras, factory,
     * matching the mapping in SupplierLambda.
     */
    public FolderSelectionFragment3() {
        th.e_2 owner = th.w_2.a(FolderPickerViewModel.class);
        SupplierLambda storeProducer = new SupplierLambda(this, 0);
        SupplierLambda factoryProducer = new SupplierLambda(this, 1);
        SupplierLambda extrasProducer = new SupplierLambda(this, 2);

        this.viewModel = new g7.t_2(owner, storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public final void Y(View view, Bundle savedInstanceState) {
        th.l_2.f(view, "view");
        // Both flags are set before super.Y, so the base setup already runs in picker mode.
        getFolderListAdapter().selectionMode = true;
        getFolderViewModel().pickerMode = true;
        super.Y(view, savedInstanceState);

        n5.a_2 binding = this.binding;
        if (binding != null) {
            PageFolderFragmentBinding pageFolderFragmentBinding = (PageFolderFragmentBinding) binding;
            // Pull to refresh is disabled in the picker.
            pageFolderFragmentBinding.swipeRefreshLayout.setEnabled(false);
            AppCompatEditText searchEditText = pageFolderFragmentBinding.searchEditText;
            th.l_2.e(searchEditText, "searchEditText");
            com.bumptech.glide.d_2.e(searchEditText);
            TextView searchEditText1 = pageFolderFragmentBinding.searchEditText;
            th.l_2.e(searchEditText1, "searchEditText");
            searchEditText1.addTextChangedListener(new SearchTextWatcher(0, this));
        }

        FolderPickerViewModel state = (FolderPickerViewModel) viewModel.getValue();

        LiveDataObserver observer = new LiveDataObserver(1, this);
        state.folders.d(this, observer);
        androidx.lifecycle.a0_2 lifecycle = this.h0;
        th.l_2.e(lifecycle, "<get-lifecycle>(...)");
        // folder_created_from_dialog must match the result_key given to the dialog in
        // onCreateFolder.
        String[] actions = new String[]{"single_folder_selected", "folder_created_from_dialog"};
        DispatchLambda receiver = new DispatchLambda(16, this);

        new DecoderBufferProvider(lifecycle, actions, receiver);

    }

    @Override
    public final void onCreateFolder() {

        androidx.fragment.app.y0_2 childFragmentManager = this.z();
        Pair[] arguments = new Pair[2];
        // New folders are offered under the public Pictures directory.
        File imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        th.l_2.c(imagesDir);
        String rootPath = imagesDir.getAbsolutePath();
        th.l_2.e(rootPath, "getAbsolutePath(...)");
        NewFolderDialog dialogFragment = new NewFolderDialog();
        arguments[0] = new Pair<String, String>("parent_path", rootPath);
        arguments[1] = new Pair<String, String>("result_key", "folder_created_from_dialog");
        Bundle result = e5_2.d(arguments);
        dialogFragment.h0(result);
        dialogFragment.t0(childFragmentManager, "new_folder");
    }

    /**
     * Click and select send the same broadcast, so both act as a pick.
     */
    @Override
    public final void onFolderClick(Folder folder, AppCompatImageView view) {
        th.l_2.f(folder, "folder");
        th.l_2.f(view, "view");
        String path = folder.getPath();
        Pair[] pairs = new Pair[]{new Pair<>("path", path)};

        Bundle result = e5_2.d(pairs);
        GalleryUtils.sendLocalBroadcast("single_folder_selected", result);
    }

    @Override
    public final void onFolderSelect(Folder folder) {
        th.l_2.f(folder, "folder");
        String path = folder.getPath();
        Pair[] pairs = new Pair[]{new Pair<>("path", path)};

        Bundle result = e5_2.d(pairs);
        GalleryUtils.sendLocalBroadcast("single_folder_selected", result);
    }
}
