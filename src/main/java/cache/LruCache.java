package cache;

import androidx.recyclerview.widget.DiffUtil;

import treeview.NodeView;

/**
 * The item diff of the folder tree's list (ItemAdapter's AsyncListDiffer), made with kind 10:
 * two rows are the same item when they show the same node, and their contents are the same when
 * the nodes are equal in every field (data, level, expanded and selected state).
 */
public final class LruCache extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public LruCache(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((NodeView) oldItem).nodeId.equals(((NodeView) newItem).nodeId);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
