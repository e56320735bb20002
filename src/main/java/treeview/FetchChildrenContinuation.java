/*
 * Continuation state for FileNode.fetchChildren. On resume it stores the result, sets the sign bit
 * of label and re-enters fetchChildren with itself, so that method can continue from where it
 * suspended.
 */
package treeview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchChildrenContinuation extends ContinuationImpl {
    public Object result;
    public final FileNode owner;

    public int label;

    public FetchChildrenContinuation(FileNode owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's convention, the sign bit tells the re-entered method that this is a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchChildren(this);
    }
}
