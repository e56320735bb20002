/*
 * Bottom-sheet folder picker, built on InjectableFragment, that cannot be dragged. onViewCreated
 * styles the window, passes the view to withBinding through LambdaDispatcher, and then launches
 * FolderSelectionJob on the fragment's lifecycle scope. That scope cancels the job when the
 * fragment's lifecycle ends. The fields hold the injected media sources, lazily built values,
 * delegated arguments and the folder lists the job works with.
 */
package app.gallery.ui3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.media.scan.FolderMediaSource2;
import app.media.scan.HiddenMediaSource;
import app.media2.GalleryUtils;
import app.ui.LambdaDispatcher;

import renmero.items.FoldersData;

import com.easy.apps.easygallerypro.R;

import java.util.List;

import media.pager.FoldersPagerAdapter;

public final class FolderPickDialog extends InjectableFragment {
    /**
     * Property descriptors handed to the delegates: index 0 is resultKey and index 1 is
     * foldersData.
     */
    public static final kotlin.reflect.KProperty[] delegatedProps = {new kotlin.jvm.internal.PropertyReference1Impl(FolderPickDialog.class, "resultKey", "getResultKey()Ljava/lang/String;", 0), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(FolderPickDialog.class, "foldersData", "getFoldersData()Lapp_common_api/items/FoldersData;", 0))};
    public static final DialogBindingFactory COMPANION = new DialogBindingFactory(13);
    public HiddenMediaSource folderRepo;
    public FolderMediaSource2 folderStore;
    public FoldersPagerAdapter selectionHelper;
    public boolean hasPendingResult;
    public boolean isSelectable;
    /**
     * Built on first access by MediaSourceProvider action 0, with action 1 serving sizeLazy.
     */
    public final kotlin.Lazy nameLazy = kotlin.LazyKt.lazy(new MediaSourceProvider(this, 0));
    public final kotlin.Lazy sizeLazy = kotlin.LazyKt.lazy(new MediaSourceProvider(this, 1));
    public final kotlin.properties.ReadWriteProperty emptyFoldersDelegate = com.google.android.gms.internal.measurement.e5_2.b(this, null);
    public final kotlin.properties.ReadWriteProperty emptyFolderSetDelegate = emptyFoldersDelegate;
    public boolean hasChanged = true;
    public String searchText = "";
    public List pendingFolders;
    /**
     * Both folder lists start out as the same empty list.
     */
    public List folders = pendingFolders = kotlin.collections.CollectionsKt.emptyList();

    public FolderPickDialog() {
        super(new DialogBindingFactory(9), '\0');
    }

    /**
     * Reads the FoldersData argument through the delegate, using property descriptor 1.
     */
    public static final FoldersData getFoldersDataOf(FolderPickDialog dialog) {
        kotlin.reflect.KProperty property = delegatedProps[1];
        return (FoldersData) dialog.emptyFolderSetDelegate.getValue(dialog, property);
    }

    @Override
    public final void onResume() {
        super.onResume();
        GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_main_top);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // getDialog may be null, so the window settings below are skipped when there is no window.
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setSoftInputMode(48);
            // A dim amount of zero leaves the content behind the sheet undimmed.
            window.setDimAmount(0.0f);
        }
        GalleryUtils.applyThemeBackground(view);
        withBinding(new LambdaDispatcher(this, 2, view));
        // FolderSelectionJob receives this fragment and runs in the default coroutine context.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new FolderSelectionJob(this).run(completion));
    }

    /**
     * Returning false makes the sheet non-draggable.
     */
    @Override
    public final boolean isDraggableSheet() {
        return false;
    }
}
