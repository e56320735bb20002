package app.page;

import android.content.Context;

import com.easy.apps.easygallerypro.R;

import app.media.actions.ActionModeHost;
import app.gallery.list.FolderAdapter;

import app.host.CursorUtils;

import app.common.ComparisonUtils;

import app.context.AppContext;

import app.media2.GalleryUtils;

/**
 * Small actions for FolderListFragment chosen by caseIndex. Case 1 returns the activity's
 * group-sort plugin, and the default returns a new FolderAdapter.
 */
public final /* synthetic */ class FolderStateAction implements sh.a_2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ FolderListFragment fragment;

    public /* synthetic */ FolderStateAction(FolderListFragment fragment, int index) {
        this.caseIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        FolderListFragment fragment = FolderStateAction.this.fragment;
        switch (this.caseIndex) {
            case 0: {
                BindingInflater factory = FolderListFragment.factory;
                Context context = fragment.w();
                // Falls back to the application context when the fragment has none, so the toast
                // is still shown.
                if (context == null) {
                    context = AppContext.get();
                }
                ComparisonUtils.makeToast(context, R.string.folder_unlocked, 0).show();
                GalleryUtils.sendEmptyBroadcast("update_all");
                return dh.v_2.a;
            }
            case 1: {
                BindingInflater factory = FolderListFragment.factory;
                ActionModeHost groupSortPlugin = CursorUtils.getMediaActivity(fragment).groupSortPlugin;
                return groupSortPlugin;
            }
            default: {
                BindingInflater factory = FolderListFragment.factory;
                // The adapter uses the value of fragment.lockState cast to ActionModeHost.
                return new FolderAdapter(fragment.e0(),
                        (ActionModeHost) fragment.lockState.getValue(), fragment);
            }
        }
    }
}
