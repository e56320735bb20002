package androidx.recyclerview.widget;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import app.tree.OnItemClickListener;
import app.tree.TreeNodesKt;
import app.tree.TreeView;
import treeview.NodeView;
import treeview.TreeItem;

/**
 * Builder of a folder tree (app.tree.TreeView): the recycler f, the row layout a, the listener g
 * that binds rows and hears checks, the top-level items given to c(List), the indentation c in px
 * per level and the filter flag b; a() makes the tree, which starts loading at once.
 */
public final class w_2 {
    public final Context context;
    public final LifecycleOwner owner;
    /** The row layout. */
    public int a;
    /** Whether the tree is made for filtering (the checkable scan-folder trees). */
    public boolean b;
    /** The indentation of one level, in px. */
    public int c;
    /** The recycler that shows the rows. */
    public RecyclerView f;
    /** Binds the rows and hears the checks. */
    public OnItemClickListener g;
    /** The top-level nodes. */
    public final ArrayList<NodeView> roots = new ArrayList<>();

    public w_2(Context context, LifecycleOwner owner) {
        this.context = context;
        this.owner = owner;
    }

    /** Sets the top-level items of the tree. */
    public final void c(List<? extends TreeItem> items) {
        roots.clear();
        for (TreeItem item : items) {
            roots.add(TreeNodesKt.toRootNode(item));
        }
    }

    /** Makes the tree. */
    public final TreeView a() {
        return new TreeView(owner, f, a, c, roots, g, b, new kotlin.Pair<>(null, null));
    }
}
