/*
 * Continuation state for FileNode.fetchNodes. On resume it records the result, sets the sign bit
 * of label as Kotlin's resumption flag and calls fetchNodes again, passing itself.
 */
package treeview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchNodesContinuation extends ContinuationImpl {
    public FileNode root;

    public Object result;
    public int label;
    /**
     * outer is the node whose fetchNodes is re-entered on every resume.
     */
    public final FileNode outer;

    public FetchNodesContinuation(FileNode outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.fetchNodes(this);
    }
}
