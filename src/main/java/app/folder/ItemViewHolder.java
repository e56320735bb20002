/*
 * Serves as the base row holder for the media list. It keeps the row's binding and adapter, leaves
 * bindContent to subclasses, and queues per-item work on the main thread's idle queue each time an
 * item is bound.
 */
package app.folder;

import android.os.MessageQueue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import renmero.items.Item;

import app.gallery.list.MediaListAdapter;
import android.os.Looper;
import app.page.IdleTask;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int IDLE_TOKEN = 0;
    public final MediaListAdapter adapter;
    public final ViewBinding binding;
    /**
     * Starts as a no-op handler so that the first removal in onBindItem has something to remove.
     */
    public MessageQueue.IdleHandler idleHandler;

    public ItemViewHolder(ViewBinding viewBinding, MediaListAdapter mediaListAdapter) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(mediaListAdapter, "adapter");
        this.binding = viewBinding;
        this.adapter = mediaListAdapter;
        this.idleHandler = new NoOpIdleHandler();
    }

    public abstract void bindContent(Item item);

    public void onBindItem(Item item) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        Intrinsics.checkNotNullExpressionValue(queue, "getQueue(...)");
        // Removing the old handler first keeps at most one queued per holder, so a quick rebind
        // drops the task pending for the previous item.
        queue.removeIdleHandler(this.idleHandler);
        MessageQueue.IdleHandler idleTask = new IdleTask(this, 1, item);
        queue.addIdleHandler(idleTask);
        this.idleHandler = idleTask;
    }

    public void onRecycle() {
    }
}
