/*
 * Fills three unrelated callback roles, each reading the four constructor values as different
 * types: a factory method a, a completion callback b, and the folder popup menu's click handler.
 * Because owner, path and cluster are plain Object fields cast inside each method, the caller must
 * build the instance with the types that the invoked method expects; a mismatch fails with a
 * ClassCastException. The menu handler routes protected actions through the collection unlock flow
 * and opens the drag-sort mode that ClusterPageCallback kind 3 closes.
 */
package app.page;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.k2_2;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import renmero.items.Cluster;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import app.dialogs.PinDialogs;
import app.zalranix.PinAction;
import app.gallery2.BooleanCallback;
import app.media.actions.ActionModeHost;
import app.media2.GalleryUtils;
import app.sqlite.bridge.DelegatingHolder;

import td.x0_2;

public final class FolderMenuListener implements k2_2, za.f, y2.l_2 {
    public final Object owner;
    public final Object path;
    public final boolean locked;
    public final Object cluster;

    public FolderMenuListener(boolean z, Object owner, Object path, Object cluster) {
        this.owner = owner;
        this.path = path;
        this.locked = z;
        this.cluster = cluster;
    }

    /**
     * Builds one y2.e_2 for each index from 0 up to type.a, all sharing the same predicate and the
     * group support read from the cluster int array at bindingType; supports needs at least type.a
     * entries. For example, type.a = 2 yields two entries, for indexes 0 and 1.
     */
    @Override
    public x0_2 a(int bindingType, i2.k0_2 type, int[] supports) {
        y2.o_2 selector = (y2.o_2) this.owner;
        y2.i parameters = (y2.i) this.path;
        y2.d_2 predicate = new y2.d_2(selector, parameters);
        int groupSupport = ((int[]) this.cluster)[bindingType];

        td.d0_2 builder = td.g0_2.h();
        for (int index2 = 0; index2 < type.a; index2++) {
            builder.a(new y2.e_2(bindingType, type, index2, parameters, supports[index2], locked, predicate, groupSupport));
        }
        return builder.h();
    }

    @Override
    public void b(Exception exception) {
        se.b_2 source = (se.b_2) this.owner;
        rc.g_2 completion = (rc.g_2) this.path;

        // A non-null exception goes to completion.a and nothing else runs. Otherwise, when locked
        // is set, a background thread gets a one-count latch and this call waits on it before
        // calling completion.b with the cluster value.
        if (exception != null) {
            completion.a(exception);
        } else {
            if (locked) {
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new q2.j_2(source, 6, latch)).start();

                // Waits up to two seconds for the latch and restores the interrupt flag afterwards.
                boolean interrupted = false;
                try {
                    long remaining = TimeUnit.SECONDS.toNanos(2L);
                    long deadline = System.nanoTime() + remaining;
                    while (true) {
                        try {
                            latch.await(remaining, TimeUnit.NANOSECONDS);
                            // The loop exits after the first await that is not interrupted,
                            // whether the latch reached zero or the wait timed out, because
                            // await's result is ignored.
                            break;
                        } catch (InterruptedException e) {
                            interrupted = true;
                            // After an interrupt the remainder is recomputed from the fixed
                            // deadline, so repeated interrupts never extend the two-second limit;
                            // a negative remainder makes the next await return at once.
                            remaining = deadline - System.nanoTime();
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            completion.b((le.a_2) this.cluster);
        }
    }

    /**
     * Here owner must be the ClusterPageFragment, path the folder path string and cluster the
     * Cluster.
     */
    @Override
    public void onMenuItemClick(MenuItem item) {
        ClusterPageFragment clusterPage = (ClusterPageFragment) this.owner;
        String path = (String) this.path;
        Cluster cluster = (Cluster) this.cluster;

        switch (item.getItemId()) {
            // Cover, edit, hide/show, rename and delete each wrap a ClusterMenuAction of kind 0,
            // 2, 3, 1 or 4 and pass it with the path and PinAction.CollectionUnlock; the
            // constructor's argument order differs between these kinds and is kept as written.
            case R.id.clusterCover: {
                ClusterMenuAction items = new ClusterMenuAction(clusterPage, cluster, 0);
                com.bumptech.glide.d_2.t(clusterPage, clusterPage.z(), path, PinAction.CollectionUnlock, items);
                break;
            }

            case R.id.delete: {
                ClusterMenuAction items = new ClusterMenuAction(cluster, clusterPage, 4);
                com.bumptech.glide.d_2.t(clusterPage, clusterPage.z(), path, PinAction.CollectionUnlock, items);
                break;
            }

            case R.id.edit: {
                ClusterMenuAction items = new ClusterMenuAction(clusterPage, cluster, 2);
                com.bumptech.glide.d_2.t(clusterPage, clusterPage.z(), path, PinAction.CollectionUnlock, items);
                break;
            }

            case R.id.hideSHow: {
                ClusterMenuAction items = new ClusterMenuAction(cluster, clusterPage, 3);
                com.bumptech.glide.d_2.t(clusterPage, clusterPage.z(), path, PinAction.CollectionUnlock, items);
                break;
            }

            case R.id.lock: {
                // When locked is set, the remove-password flow runs with LazyProvider kind 2,
                // which shows the folder-unlocked toast and broadcasts update_all; otherwise a PIN
                // dialog opens under the "enter_folder_pass" key with no extra arguments.
                if (this.locked) {
                    com.bumptech.glide.d_2.y(clusterPage, clusterPage.z(), path, PinAction.RemovePasswordFolder, new LazyProvider(clusterPage, 2));
                    break;
                }
                FragmentManager fragmentManager2 = clusterPage.z();

                Pair[] pairArr = new Pair[0];
                PinDialogs.showPinDialog(fragmentManager2, path, "enter_folder_pass", PinAction.FolderUnlock, pairArr);
                break;
            }
            case R.id.rename: {
                ClusterMenuAction items = new ClusterMenuAction(cluster, clusterPage, 1);
                com.bumptech.glide.d_2.t(clusterPage, clusterPage.z(), path, PinAction.CollectionUnlock, items);
                break;
            }
            case R.id.sort: {
                // Enters drag-sort mode: the long-press hint is shown (0 is View.VISIBLE), swipe
                // refresh is disabled while sorting, and the host is told loading has started.
                // ClusterPageCallback kind 3 becomes the selection listener and later undoes these
                // changes.
                ViewBinding binding2 = clusterPage.viewBinding;
                if (binding2 != null) {
                    PageCollectionFragmentBinding useVB = (PageCollectionFragmentBinding) binding2;

                    View view = useVB.infoLongPressToDrag;

                    view.setVisibility(0);
                    useVB.swipeRefreshLayout.setEnabled(false);
                }
                BooleanCallback recommendationsUpdater = clusterPage.host;
                if (recommendationsUpdater != null) {
                    recommendationsUpdater.onLoadingChanged(true);
                }

                ActionModeHost a = (ActionModeHost) clusterPage.touchHelperLazy.getValue();
                a.selectionListener = new ClusterPageCallback(clusterPage, 3);
                DelegatingHolder delegatingHolder = a.invalidateAction;

                l.b_2 actionMode = a.activity.t().n(delegatingHolder);
                // The action mode can come back null; setup runs only for a real mode, but
                // actionMode is stored either way, null included.
                if (actionMode != null) {
                    GalleryUtils.setupActionMode(actionMode);
                }

                a.actionMode = actionMode;
                break;
            }
            default:
                break;
        }
    }
}
