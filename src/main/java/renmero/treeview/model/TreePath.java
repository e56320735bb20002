package renmero.treeview.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import renmero.items.Folder;
import renmero.items.Media;
import treeview.TreeItem;

/**
 * One folder of the folder trees of the scan-folder pickers (include / exclude folders, the
 * collection's folder filter): the folders that hold media, each under the nearest of them that
 * contains it. [id] and [path] are the folder's absolute path.
 */
public final class TreePath implements TreeItem {
    public final String id;
    public final String path;
    public final String name;
    public List<TreePath> children = new ArrayList<>();

    public TreePath(String path) {
        this.id = path;
        this.path = path;
        String fileName = new File(path).getName();
        this.name = fileName.isEmpty() ? path : fileName;
    }

    /** The trees (their roots) of the given folder paths; duplicates count once. */
    public static List<TreePath> fromPaths(Collection<String> paths) {
        List<TreePath> nodes = new ArrayList<>();
        for (String p : new LinkedHashSet<>(paths)) {
            if (p != null) nodes.add(new TreePath(p));
        }
        // Parents first: a folder's path is shorter than those of the folders inside it.
        List<TreePath> byLength = new ArrayList<>(nodes);
        byLength.sort(Comparator.comparingInt(n -> n.path.length()));
        List<TreePath> roots = new ArrayList<>();
        List<TreePath> placed = new ArrayList<>();
        for (TreePath node : byLength) {
            TreePath parent = null;
            for (TreePath candidate : placed) {
                if (isInside(node.path, candidate.path)
                        && (parent == null || candidate.path.length() > parent.path.length())) {
                    parent = candidate;
                }
            }
            if (parent == null) roots.add(node); else parent.children.add(node);
            placed.add(node);
        }
        sortTree(roots);
        return roots;
    }

    /** The trees of the folders of the given items (folders, media, paths or tree nodes). */
    public static List<TreePath> buildNodes(List<?> items) {
        List<String> paths = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Folder) paths.add(((Folder) item).getPath());
            // The media sources' snapshots (FolderViewModel.stateFlow) hold media: each counts as its folder.
            else if (item instanceof Media) paths.add(((Media) item).getFolderPath());
            else if (item instanceof TreePath) paths.add(((TreePath) item).path);
            else if (item instanceof String) paths.add((String) item);
        }
        return fromPaths(paths);
    }

    /** Every node of the given trees, each before the nodes inside it. */
    public static List<TreePath> flatten(List<?> roots) {
        List<TreePath> out = new ArrayList<>();
        for (Object root : roots) {
            if (root instanceof TreePath) ((TreePath) root).addSubtree(out);
        }
        return out;
    }

    /** Every node of the given trees (see flatten). */
    public static List<TreePath> collectAll(List<?> roots) {
        return flatten(roots);
    }

    /** Every node of the given trees (see flatten). */
    public static List<TreePath> collectOnDefaultDispatcher(List<?> roots) {
        return flatten(roots);
    }

    /** The nodes inside this one, at any depth. */
    public List<TreePath> childPaths() {
        List<TreePath> out = flatten(children);
        return out;
    }

    /** This node and the nodes inside it, at any depth. */
    public List<TreePath> subtree() {
        List<TreePath> out = new ArrayList<>();
        addSubtree(out);
        return out;
    }

    private void addSubtree(List<TreePath> out) {
        out.add(this);
        for (TreePath child : children) child.addSubtree(out);
    }

    private static boolean isInside(String path, String folder) {
        String prefix = folder.endsWith("/") ? folder : folder + "/";
        return !path.equals(folder) && path.startsWith(prefix);
    }

    private static void sortTree(List<TreePath> nodes) {
        nodes.sort(Comparator.comparing(n -> n.name.toLowerCase(Locale.ROOT)));
        for (TreePath node : nodes) sortTree(node.children);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isCompatibleWith(TreeItem otherItem) {
        return otherItem instanceof TreePath;
    }

    @Override
    public boolean canContain(TreeItem otherItem) {
        return otherItem instanceof TreePath && children.contains(otherItem);
    }

    // The tree is built in memory, so these answer at once without suspending.
    @Override
    public Object fetchNodes(ContinuationImpl callback) {
        return childPaths();
    }

    @Override
    public Object fetchChildren(Continuation callback) {
        return new ArrayList<>(children);
    }

    @Override
    public Object fetchSubtree(Continuation callback) {
        return subtree();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TreePath && ((TreePath) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
