package treeview;

import renmero.treeview.model.TreePath;

import ci.j_2;
import ci.q_2;

import eh.l_2;

import fi.l0_2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;

import mi.e_2;
import mi.f;

public final class TreePaths {

    // Returns the last path in the tree, searched depth-first, that matches the query
    public static TreePath findPath(String query, List paths){
        // Stays null when paths is empty or nothing matches.
        TreePath targetPath = null;
        for (Iterator it = paths.iterator(); it.hasNext();) {
            TreePath path = (TreePath)it.next();

            if (q_2.B(j_2.f0(query, '/'), path.path, false)) {
                targetPath = path;
            }

            List children = l_2.r0(path.children);
            // A match among the children replaces the parent's match.
            TreePath childPath = findPath(query, children);
            if(childPath != null){
                targetPath = childPath;
            }
        }

        return targetPath;
    }

    /**
     * Suspends the caller until PathCollector finishes over paths in context e_2.t. Returns its
     * result or the suspension marker.
     */
    public static Object collectOnDefaultDispatcher(List paths, SuspendLambda continuation) {
        f contextHolder = l0_2.a;
        return BuildersKt.withContext(e_2.t, new PathCollector(paths, null), continuation);
    }
}
