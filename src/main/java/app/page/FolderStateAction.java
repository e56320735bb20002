/*
 * Deferred actions for FolderListFragment, chosen by caseIndex. Case 0 reports an unlocked folder
 * and broadcasts update_all. Case 1 returns the media activity's action-menu host. Any other index
 * builds a FolderAdapter from the fragment's lockState value. Only case 0 returns Unit; the others
 * return objects.
 */
package app.page;

import android.content.Context;

import com.easy.apps.easygallerypro.R;

import app.media.actions.ActionModeHost;
import app.gallery.list.FolderAdapter;

import app.utils.CursorUtils;

import android.widget.Toast;

import app.gallery.AppContext;

import app.media2.GalleryUtils;

public final /* synthetic */ class FolderStateAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ FolderListFragment fragment;

    public /* synthetic */ FolderStateAction(FolderListFragment fragment, int index) {
        this.caseIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FolderListFragment fragment = FolderStateAction.this.fragment;
        switch (this.caseIndex) {
            case 0: {
                BindingInflater factory = FolderListFragment.factory;
                Context context = fragment.getContext();
                // The fragment may be detached when this fires, so the application context from
                // AppContext is used for the toast.
                if (context == null) {
                    context = AppContext.get();
                }
                // Duration 0 is Toast.LENGTH_SHORT. The broadcast afterwards makes the listening
                // pages reload with the folder unlocked.
                Toast.makeText(context, R.string.folder_unlocked, 0).show();
                GalleryUtils.sendEmptyBroadcast("update_all");
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                BindingInflater factory = FolderListFragment.factory;
                ActionModeHost groupSortPlugin = CursorUtils.getMediaActivity(fragment).actionMenuPlugin;
                // Returns an ActionModeHost, the same type the default case reads from
                // fragment.lockState.
                return groupSortPlugin;
            }
            default: {
                BindingInflater factory = FolderListFragment.factory;
                // Reading lockState.getValue() here evaluates that lazy value if it has not been
                // read yet.
                return new FolderAdapter(fragment.requireContext(),
                        (ActionModeHost) fragment.lockState.getValue(), fragment);
            }
        }
    }
}
