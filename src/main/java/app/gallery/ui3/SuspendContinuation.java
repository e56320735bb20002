/*
 * Continuation for FolderTargetDialog2.saveSelection that keeps its resume value and step label
 * between suspensions.
 */
package app.gallery.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public FolderTargetDialog2 state;
    public Object result;
    public final FolderTargetDialog2 this$0;
    public int label;

    public SuspendContinuation(FolderTargetDialog2 targetDialog2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = targetDialog2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters saveSelection with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveSelection(this);
    }
}
