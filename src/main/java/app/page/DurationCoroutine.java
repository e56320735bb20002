package app.page;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import app.gallery2.BooleanCallback;
import renmero.items.Folder;
import renmero.items.Item;
import renmero.repo.pref_media_cache.PrefManualSortingFoldersCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of the folders page's manual-sorting mode (kind 1), called by the sorting action mode
 * with TRUE when the order is confirmed and FALSE when the mode is dismissed. It hides the drag
 * hint, enables pull-to-refresh again and ends the loading state; a confirmed order is saved as the
 * folders' manual positions, a dismissed one is thrown away by reloading the folders.
 */
public final class DurationCoroutine implements Function1<Object, Unit> {
    public final FolderListFragment fragment;
    public final int kind;

    public DurationCoroutine(FolderListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object confirmed) {
        FolderListFragment fragment = this.fragment;
        ViewBinding viewBinding = fragment.binding;
        if (viewBinding != null) {
            PageFolderFragmentBinding binding = (PageFolderFragmentBinding) viewBinding;
            binding.infoLongPressToDrag.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setEnabled(true);
        }
        BooleanCallback listener = fragment.listener;
        if (listener != null) {
            listener.onLoadingChanged(false);
        }
        if ((Boolean) confirmed) {
            List<String> paths = new ArrayList<>();
            for (Item item : fragment.getMediaRepository().items) {
                if (item instanceof Folder) {
                    paths.add(((Folder) item).getPath());
                }
            }
            PrefManualSortingFoldersCache cache = fragment.prefManualSortingFoldersCache;
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> cache.setSortedFolders(paths, completion));
        } else {
            fragment.getFoldersViewModel().setSelection(fragment.getPrefTypes().types());
        }
        return Unit.INSTANCE;
    }
}
