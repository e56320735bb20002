/*
 * Handles two triggers for a FolderFragment. A swipe refresh sends an action to the fragment's
 * store media source and broadcasts "update_all". A fragment result reloads media for the
 * preferred types through the fragment's view model.
 */
package app.gallery2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.ui.ActionInvoker;
import app.media.scan.FolderMediaSource2;
import app.media2.GalleryUtils;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class PageRefreshListener implements FragmentResultListener, OnRefreshListener {

    public final FolderFragment fragment;

    public PageRefreshListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public void onRefresh() {
        BindingInflater inflater = FolderFragment.CREATOR;
        BaseMediaFragment2 baseMediaFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(baseMediaFragment2, "this$0");
        // storeMediaSource must already be set by injection; if it is null, a Kotlin
        // UninitializedPropertyAccessException is thrown instead of refreshing.
        FolderMediaSource2 folderMediaSource2 = baseMediaFragment2.storeMediaSource;
        if (folderMediaSource2 != null) {
            folderMediaSource2.sendAction(new ActionInvoker(5));
            // The broadcast follows the action, so receivers of "update_all" are notified after
            // the action has been sent.
            GalleryUtils.sendEmptyBroadcast("update_all");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeMediaSource");
        throw null;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        BindingInflater inflater = FolderFragment.CREATOR;
        FolderFragment folderFragment = this.fragment;
        Intrinsics.checkNotNullParameter(folderFragment, "this$0");
        // The request key and the result bundle are both ignored, so every delivered result causes
        // the same reload.
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        // Reloads with the types currently stored in the preferences, so a type change is applied
        // on the next result.
        folderFragment.createViewModel().loadMedias(folderFragment.getPrefTypes().types());
    }
}
