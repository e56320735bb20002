/*
 * Searches a tree of TreePath values for a path whose text is a prefix of a query, and forwards a
 * path list to TreePath.collectOnDefaultDispatcher.
 */
package treeview;

import renmero.treeview.model.TreePath;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TreePaths {

    // Returns the last path in the tree, searched depth-first, that matches the query
    public static TreePath findPath(String query, List paths){
        TreePath targetPath = null;
        for (Iterator it = paths.iterator(); it.hasNext();) {
            TreePath path = (TreePath)it.next();

            // Trailing slashes are trimmed from the query before the case-sensitive prefix test.
            // For example, query "/a/b/" matches both "/a" and "/a/b".
            if (StringsKt.startsWith(StringsKt.trimEnd(query, '/'), path.path, false)) {
                targetPath = path;
            }

            // The children are copied to a list at each level; an empty children collection ends
            // the recursion there.
            List children = CollectionsKt.toList(path.children);
            // A match in the subtree overrides this node, and later siblings override earlier
            // ones. With "/a" holding child "/a/b" and query "/a/b/", "/a" matches first, then the
            // child's match replaces it, giving "/a/b".
            TreePath childPath = findPath(query, children);
            if(childPath != null){
                targetPath = childPath;
            }
        }

        return targetPath;
    }

    public static Object collectOnDefaultDispatcher(List paths, SuspendLambda continuation) {
        CoroutineDispatcher contextHolder = Dispatchers.getDefault();
        return TreePath.collectOnDefaultDispatcher(paths);
    }
}
