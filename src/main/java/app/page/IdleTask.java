/*
 * Main-thread idle work, chosen by caseIndex, posted so it runs when the message queue has nothing
 * else to do. Case 0 rebuilds the folder page layout after an appearance change. Any other index
 * binds an item into its view holder. owner and target are untyped, so each case casts them to the
 * types it expects.
 */
package app.page;

import android.os.MessageQueue;

import androidx.recyclerview.widget.GridLayoutManager;

import renmero.items.Item;

import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;

import app.folder.ItemViewHolder;

public final class IdleTask implements MessageQueue.IdleHandler {
    public final int caseIndex;
    public final Object owner;
    public final Object target;

    public /* synthetic */ IdleTask(Object owner, int index, Object target) {
        this.caseIndex = index;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean queueIdle() {
        Object target = this.target;
        Object owner = this.owner;
        switch (this.caseIndex) {
            case 0: {
                BindingInflater factory = FolderListFragment.factory;
                FolderListFragment fragment = (FolderListFragment) owner;
                PageFolderFragmentBinding binding = (PageFolderFragmentBinding) target;
                int viewType = fragment.getPrefAppearance().getFolderViewType();
                // Only compares the folder view type preference with -1.
                boolean isGridViewType = viewType == -1;
                boolean isGridLayoutInRender = binding.recycler.getLayoutManager() instanceof GridLayoutManager;
                // setupLayoutManager runs only when the -1 check and the current manager type
                // agree, both true or both false; otherwise the existing manager is kept.
                if (isGridViewType && isGridLayoutInRender || !isGridViewType && !isGridLayoutInRender) {
                    fragment.setupLayoutManager();
                }
                fragment.withBinding(new FolderPageHandler(fragment, 0));
                // Removing all child views forces the recycler to lay out fresh rows with the new
                // appearance instead of reusing attached ones.
                binding.recycler.removeAllViews();
                fragment.configureFastScroller();
                // awaitOrganizerTask runs after the layout steps, on the fragment's lifecycle
                // scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> AwaitOrganizerTaskKt.awaitOrganizerTask(fragment, completion));
                // Returning false removes this handler after one run, so each post triggers at
                // most one rebuild.
                return false;
            }
            default: {
                ItemViewHolder viewHolder = (ItemViewHolder) owner;
                Item item = (Item) target;
                // Content binding is pushed to idle time and also runs once, since false is
                // returned.
                viewHolder.bindContent(item);
                return false;
            }
        }
    }
}
