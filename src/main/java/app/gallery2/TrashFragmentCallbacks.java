/*
 * Serves a MediaPageFragment as both its swipe-to-refresh listener and a fragment result listener.
 * A refresh sends an action to the trash source and reloads media of the preferred types, and any
 * result clears the selection.
 */
package app.gallery2;

import android.os.Bundle;

import app.folders.MediaViewModel;
import app.gallery.ui.ActionInvoker;
import app.media.scan.FolderMediaSource;

/**
 * Refresh and fragment result callbacks of a MediaPageFragment.
 */
public final class TrashFragmentCallbacks implements androidx.fragment.app.FragmentResultListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    public final MediaPageFragment fragment;

    public TrashFragmentCallbacks(MediaPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reloads the trash and the listed media on refresh.
     */
    @Override
    public void onRefresh() {

        final MediaPageFragment this_runtime = this.fragment;

        int i = MediaPageFragment.INITIAL_PAGE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_runtime, "this$0");

        FolderMediaSource trash = this_runtime.trashMediaSource;

        // A null trashMediaSource is an uninitialized late-init property; the call below always
        // throws UninitializedPropertyAccessException, so the throw after it is never reached.
        if (trash != null) {
            trash.sendAction(new ActionInvoker(5));
            // The action goes to the trash source before the view model reloads, for the types
            // that getPrefTypes() returns.
            this_runtime.createViewModel().loadMedias(this_runtime.getPrefTypes().types());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trashMediaSource");
            throw null;
        }
    }

    /**
     * Clears the selection when the fragment result arrives.
     *
     * @param requestKey result key
     * @param bundle result data
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {

        MediaPageFragment this_stableState = this.fragment;

        int i = MediaPageFragment.INITIAL_PAGE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_stableState, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");

        // The request key and bundle are ignored, so any key this listener is registered for
        // clears the selection.
        this_stableState.createViewModel().clearSelection();
    }
}
