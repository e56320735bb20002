/*
 * Supplies one of three results for a ClusterPageFragment, chosen by the kind set at construction:
 * the action-menu plugin, a new MediaAdapter, or the side effects that follow a folder unlock. Any
 * kind other than 0 or 1 takes the unlock branch; the folder menu's remove-password flow passes
 * kind 2.
 */
package app.page;

import android.content.Context;

import com.easy.apps.easygallerypro.R;

import app.gallery.AppContext;
import app.gallery.list.MediaAdapter;
import app.media.actions.ActionModeHost;
import app.media2.GalleryUtils;
import android.widget.Toast;
import app.utils.CursorUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ClusterPageFragment owner;

    public LazyProvider(ClusterPageFragment clusterPageFragment, int i) {
        this.kind = i;
        this.owner = clusterPageFragment;
    }

    @Override
    public final Object invoke() {
        ClusterPageFragment clusterPageFragment = this.owner;
        switch (kind) {
            case 0: {
                ActionModeHost groupSortPlugin = CursorUtils.action(clusterPageFragment).actionMenuPlugin;
                // Reading the plugin before it is set throws UninitializedPropertyAccessException
                // instead of returning null.
                if (groupSortPlugin == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupSortPlugin");
                    throw null;
                }
                return groupSortPlugin;
            }
            case 1: {
                ActionModeHost actionModeHost = (ActionModeHost) clusterPageFragment.touchHelperLazy.getValue();
                // requireContext throws when the fragment is detached, unlike the null-checked
                // getContext in the default branch.
                return new MediaAdapter(clusterPageFragment.requireContext(), actionModeHost, clusterPageFragment);
            }
            default: {
                Context context = clusterPageFragment.getContext();
                // Falls back to the application context when the fragment has none; the 0 duration
                // is Toast.LENGTH_SHORT.
                Toast.makeText(
                        context == null ? AppContext.get() : context,
                        R.string.folder_unlocked,
                        0
                ).show();

                GalleryUtils.sendEmptyBroadcast("update_all");
                return Unit.INSTANCE;
            }
        }
    }
}
