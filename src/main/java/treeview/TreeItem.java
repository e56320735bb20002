/*
 * A contract for items placed in the tree: a name, two checks against another item, and three
 * fetch methods. Each fetch method takes a continuation, so it can be called as a Kotlin suspend
 * function.
 */
package treeview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A tree item that can appear in TreeView.
 */
public interface TreeItem {
    String getName();

    boolean isCompatibleWith(TreeItem otherItem);

    boolean canContain(TreeItem otherItem);

    Object fetchNodes(ContinuationImpl callback);

    Object fetchChildren(Continuation callback);

    Object fetchSubtree(Continuation callback);
}
