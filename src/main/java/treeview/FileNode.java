package treeview;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * One directory of the file-system tree of the single-folder picker (FolderSelectionFragment):
 * the storage roots and, once loaded, their sub-directories. Children are loaded on demand by
 * LoadChildrenCoroutine (sorted, hidden-filtered listing) and kept in children.
 */
public final class FileNode implements TreeItem {
    public final File file;
    public final String path;
    public final String name;
    public final LifecycleOwner scope;
    /** Null until loaded. */
    public List children;

    public FileNode(File file, LifecycleOwner scope) {
        this.file = file;
        this.scope = scope;
        this.path = file.getAbsolutePath();
        String fileName = file.getName();
        this.name = fileName.isEmpty() ? this.path : fileName;
    }

    /** The child directories, loading them first if that was not done yet. */
    private List loadedChildren() {
        if (children == null) {
            // The loading lambda does its work without suspending, so it runs here directly.
            new LoadChildrenCoroutine(this, scope, null).invokeSuspend(Unit.INSTANCE);
        }
        return children == null ? new ArrayList() : children;
    }

    /**
     * This node, its children (loaded if needed) and the already loaded nodes below them, each
     * before the nodes inside it.
     */
    public List<FileNode> flatten() {
        List<FileNode> out = new ArrayList<>();
        out.add(this);
        for (Object child : loadedChildren()) {
            addLoaded((FileNode) child, out);
        }
        return out;
    }

    private static void addLoaded(FileNode node, List<FileNode> out) {
        out.add(node);
        if (node.children != null) {
            for (Object child : node.children) addLoaded((FileNode) child, out);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isCompatibleWith(TreeItem otherItem) {
        return otherItem instanceof FileNode;
    }

    @Override
    public boolean canContain(TreeItem otherItem) {
        return otherItem instanceof FileNode
                && file.equals(((FileNode) otherItem).file.getParentFile());
    }

    // Listing a directory does not suspend, so these return their result at once.
    @Override
    public Object fetchNodes(ContinuationImpl callback) {
        return flatten();
    }

    @Override
    public Object fetchChildren(Continuation callback) {
        return new ArrayList<>(loadedChildren());
    }

    @Override
    public Object fetchSubtree(Continuation callback) {
        return flatten();
    }
}
