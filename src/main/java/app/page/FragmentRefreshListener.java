/*
 * Serves MainPageFragment in two roles. As pull-to-refresh listener it sends the store media
 * source an ActionInvoker of kind 5 and broadcasts "update_all". As fragment-result listener it
 * may turn on the refresh spinner and then reapplies the selected media types to the folders view
 * model.
 */
package app.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.folders.FoldersViewModel;
import app.gallery.ui.ActionInvoker;
import app.media.scan.FolderMediaSource2;
import app.media2.GalleryUtils;

import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentRefreshListener implements FragmentResultListener,
        SwipeRefreshLayout.OnRefreshListener {
    public final MainPageFragment fragment;

    public FragmentRefreshListener(MainPageFragment mainPageFragment) {
        this.fragment = mainPageFragment;
    }

    @Override
    public void onRefresh() {
        int i = MainPageFragment.DEFAULT_VALUE;
        MainPageFragment mainPageFragment = fragment;
        Intrinsics.checkNotNullParameter(mainPageFragment, "this$0");
        FolderMediaSource2 folderMediaSource2 = mainPageFragment.storeMediaSource;
        // storeMediaSource is assigned by injection on attach; if it is still null, the call
        // throws UninitializedPropertyAccessException and nothing is broadcast.
        if (folderMediaSource2 != null) {
            folderMediaSource2.sendAction(new ActionInvoker(5));
            GalleryUtils.sendEmptyBroadcast("update_all");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeMediaSource");
        throw null;
    }

    @Override
    public void onFragmentResult(String s, Bundle bundle) {
        int i = MainPageFragment.DEFAULT_VALUE;
        MainPageFragment mainPageFragment = fragment;
        Intrinsics.checkNotNullParameter(mainPageFragment, "this$0");
        Intrinsics.checkNotNullParameter(s, "<unused var>");
        // A result bundle with "loader" set to true turns the spinner on, and a missing key reads
        // as false; the selection update runs in either case.
        if (bundle.getBoolean("loader")) {
            ViewBinding viewBinding = mainPageFragment.binding;
            if (viewBinding != null) {
                ((PageFragmentBinding) viewBinding).swipeRefreshLayout.setRefreshing(true);
            }
        }
        ((FoldersViewModel) mainPageFragment.viewModelLazy.getValue()).setSelection(
                mainPageFragment.getPrefTypes().types());
    }
}
