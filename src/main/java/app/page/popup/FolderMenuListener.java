/*
 * Handles a pick from a collection's popup menu on the cluster page. The constructor captures the
 * page, the collection's path, whether it is locked, and its Cluster, and onMenuItemClick switches
 * on the item id. Cover, delete, edit, hide/show and rename each wrap the page and cluster in a
 * ClusterMenuAction of their own kind and pass it, with PinAction.CollectionUnlock, to the same
 * call. Lock branches on the locked flag. Sort shows the long-press-to-drag hint and starts an
 * action mode on the page's activity.
 */
package app.page.popup;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import renmero.items.Cluster;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding;

import kotlin.Pair;

import app.dialogs.PinDialogs;
import app.zalranix.PinAction;
import app.gallery2.BooleanCallback;
import app.media.actions.ActionModeHost;
import app.media.actions.modes.DelegatingHolder;
import app.media2.GalleryUtils;
import app.page.ClusterMenuAction;
import app.page.ClusterPageCallback;
import app.page.ClusterPageFragment;
import app.page.LazyProvider;

/**
 * Holds the app's own part of app.page.FolderMenuListener: the click listener of a collection's
 * popup menu on the collections page. The other parts of that class are copies of media3 (track
 * selection) and Firebase (task completion) internals and stay out of the build (README).
 */
public final class FolderMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The page the menu belongs to. Its parent fragment manager hosts every dialog opened here,
     * and the sort item changes its views.
     */
    public final ClusterPageFragment owner;
    public final String path;
    /**
     * Read only by the lock item, where it picks between the two password paths.
     */
    public final boolean locked;
    public final Cluster cluster;

    public FolderMenuListener(boolean locked, ClusterPageFragment owner, String path, Cluster cluster) {
        this.owner = owner;
        this.path = path;
        this.locked = locked;
        this.cluster = cluster;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ClusterPageFragment clusterPage = this.owner;
        String path = this.path;
        Cluster cluster = this.cluster;

        switch (item.getItemId()) {
            // The ClusterMenuAction kind chooses the action: 0 here, 4 delete, 2 edit, 3
            // hide/show, 1 rename. The argument order differs between kinds: the page comes first
            // for 0 and 2, and the cluster comes first for the rest.
            case R.id.clusterCover: {
                ClusterMenuAction items = new ClusterMenuAction(clusterPage, cluster, 0);
                com.bumptech.glide.d_2.t(clusterPage, clusterPage.getParentFragmentManager(), path, PinAction.CollectionUnlock, items);
                break;
            }

            case R.id.delete: {
                ClusterMenuAction items = new ClusterMenuAction(cluster, clusterPage, 4);
                com.bumptech.glide.d_2.t(clusterPage, clusterPage.getParentFragmentManager(), path, PinAction.CollectionUnlock, items);
                break;
            }

            case R.id.edit: {
                ClusterMenuAction items = new ClusterMenuAction(clusterPage, cluster, 2);
                com.bumptech.glide.d_2.t(clusterPage, clusterPage.getParentFragmentManager(), path, PinAction.CollectionUnlock, items);
                break;
            }

            case R.id.hideSHow: {
                ClusterMenuAction items = new ClusterMenuAction(cluster, clusterPage, 3);
                com.bumptech.glide.d_2.t(clusterPage, clusterPage.getParentFragmentManager(), path, PinAction.CollectionUnlock, items);
                break;
            }

            case R.id.lock: {
                // A locked collection goes to the remove-password call with RemovePasswordFolder
                // and a LazyProvider of kind 2. An unlocked one instead opens the PIN dialog under
                // the tag enter_folder_pass, with FolderUnlock and no extra arguments.
                if (this.locked) {
                    com.bumptech.glide.d_2.y(clusterPage, clusterPage.getParentFragmentManager(), path, PinAction.RemovePasswordFolder, new LazyProvider(clusterPage, 2));
                    break;
                }
                FragmentManager fragmentManager2 = clusterPage.getParentFragmentManager();

                Pair[] pairArr = new Pair[0];
                PinDialogs.showPinDialog(fragmentManager2, path, "enter_folder_pass", PinAction.FolderUnlock, pairArr);
                break;
            }
            case R.id.rename: {
                ClusterMenuAction items = new ClusterMenuAction(cluster, clusterPage, 1);
                com.bumptech.glide.d_2.t(clusterPage, clusterPage.getParentFragmentManager(), path, PinAction.CollectionUnlock, items);
                break;
            }
            case R.id.sort: {
                ViewBinding binding2 = clusterPage.viewBinding;
                // The binding is null once the page's view is gone. The host and action-mode steps
                // below still run in that case.
                if (binding2 != null) {
                    PageCollectionFragmentBinding useVB = (PageCollectionFragmentBinding) binding2;

                    View view = useVB.infoLongPressToDrag;

                    // 0 is View.VISIBLE, so the drag hint appears. Swipe-to-refresh is switched
                    // off while sorting.
                    view.setVisibility(0);
                    useVB.swipeRefreshLayout.setEnabled(false);
                }
                BooleanCallback recommendationsUpdater = clusterPage.host;
                if (recommendationsUpdater != null) {
                    recommendationsUpdater.onLoadingChanged(true);
                }

                // touchHelperLazy builds its value on the first getValue, and later sorts reuse
                // it. Each sort replaces its selectionListener with a new ClusterPageCallback of
                // kind 3.
                ActionModeHost a = (ActionModeHost) clusterPage.touchHelperLazy.getValue();
                a.selectionListener = new ClusterPageCallback(clusterPage, 3);
                DelegatingHolder delegatingHolder = a.invalidateAction;

                // startSupportActionMode may return null. In that case no popup background is
                // applied and null is stored as the host's actionMode.
                androidx.appcompat.view.ActionMode actionMode = a.activity.getDelegate().startSupportActionMode(delegatingHolder);
                if (actionMode != null) {
                    GalleryUtils.setPopupBackground(actionMode);
                }

                a.actionMode = actionMode;
                break;
            }
            default:
                break;
        }
        // Every item, including ids not listed above, is reported as handled.
        return true;
    }
}
