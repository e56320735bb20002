/*
 * Function object applied to either a page binding or a duplicate cluster, with kind choosing
 * which. Kind 0 turns swipe-to-refresh on or off from the flag and rebinds the check mark of every
 * media row it can reach. It reads bound holders from a known adapter type, or else scans
 * positions near the visible range of a linear layout. Any other kind sets the cluster's loading
 * state from the same flag.
 */
package app.gallery2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ContextRecyclerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.folder.MediaItemHolder;
import kotlin.jvm.functions.Function1;
import app.gallery.list.MediaListAdapter;
import kotlin.reflect.KProperty;
import renmero.items.Cluster;

import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;

import gallery.ui.list.MediaViewHolder;

public final class PageRefreshAction implements Function1 {

    public final int kind;
    /**
     * Meaning depends on kind. For kind 0 it disables swipe refresh when true, and for other kinds
     * it is passed to setLoading.
     */
    public final boolean isVideo;


    public PageRefreshAction(int i, boolean z) {
        kind = i;
        isVideo = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean isVideo = this.isVideo;
        switch (kind) {
            case 0:
                PageFragmentBinding withBinding = (PageFragmentBinding) obj;
                KProperty[] properties = BaseMediaFragment2.DELEGATED_PROPERTIES;
                Intrinsics.checkNotNullParameter(withBinding, "$this$useVB");
                // Swipe-to-refresh stays disabled for as long as the flag is true.
                withBinding.swipeRefreshLayout.setEnabled(!isVideo);
                RecyclerView mediaRecycler = withBinding.recycler;
                Intrinsics.checkNotNullExpressionValue(mediaRecycler, "recycler");
                RecyclerView.Adapter adapter = mediaRecycler.getAdapter();
                // With no adapter attached, nothing is rebound.
                if (adapter != null) {
                    if (adapter instanceof ContextRecyclerAdapter) {
                        // Only holders that are MediaItemHolder get their check mark rebound;
                        // other holder types in the list are skipped.
                        for (RecyclerView.ViewHolder viewHolder : ((ContextRecyclerAdapter) adapter).boundHolders) {
                            if (!(viewHolder instanceof MediaItemHolder)) {
                                viewHolder = null;
                            }
                            MediaItemHolder mediaItemHolder = (MediaItemHolder) viewHolder;
                            if (mediaItemHolder != null) {
                                mediaItemHolder.bindCheckMark();
                            }
                        }
                    } else if (adapter instanceof MediaListAdapter) {
                        for (Object mediaViewHolder : ((MediaListAdapter) adapter).boundHolders) {
                        }
                    } else {
                        // Only the rows around the visible range are refreshed
                        RecyclerView.LayoutManager layoutManager2 = mediaRecycler.getLayoutManager();
                        LinearLayoutManager linearLayoutManager = layoutManager2 instanceof LinearLayoutManager
                                ? (LinearLayoutManager) layoutManager2
                                : null;
                        if (linearLayoutManager != null) {
                            // Starts one row above the first visible item, clamped at 0.
                            int max = Math.max(0, linearLayoutManager.findFirstVisibleItemPosition() - 1);
                            // Example: with first visible 5, last visible 12 and 20 items, max is
                            // 4 and count is 13 minus 4, giving 9, so positions 4 to 12 are
                            // visited. With no visible items, both positions are -1, so max is 0,
                            // count is 0 and the loop does nothing.
                            int count = Math.min(adapter.getItemCount(), linearLayoutManager.findLastVisibleItemPosition() + 1) - max;
                            for (int i = 0; i < count; i++) {
                                // Returns null for positions with no laid-out holder, and the
                                // instanceof test below then skips them.
                                RecyclerView.ViewHolder findViewHolderForAdapterPosition = mediaRecycler.findViewHolderForAdapterPosition(i + max);
                                if (!(findViewHolderForAdapterPosition instanceof MediaItemHolder)) {
                                    findViewHolderForAdapterPosition = null;
                                }
                                MediaItemHolder mediaItemHolder = (MediaItemHolder) findViewHolderForAdapterPosition;
                                if (mediaItemHolder != null) {
                                    mediaItemHolder.bindCheckMark();
                                }
                            }
                        }
                    }
                }
                return unit;
            default:
                Cluster.Duplicate duplicate = (Cluster.Duplicate) obj;
                Intrinsics.checkNotNullParameter(duplicate, "cluster");
                // A null cluster fails the check above before setLoading is reached.
                duplicate.setLoading(isVideo);
                return unit;
        }
    }
}
