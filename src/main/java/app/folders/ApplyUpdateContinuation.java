/*
 * Resume point for FoldersModel.loadFolders: invokeSuspend records the incoming result, marks
 * label, and calls loadFolders again with null as the first argument and this object as the
 * continuation.
 */
package app.folders;

public final class ApplyUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FoldersModel L$0;
    public kotlinx.coroutines.CoroutineScope L$1;
    public int label;
    public Object result;
    public final FoldersModel owner;

    public ApplyUpdateContinuation(kotlin.coroutines.Continuation continuation, FoldersModel foldersModel) {
        super(continuation);
        owner = foldersModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative whatever it held; e.g. 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.loadFolders(null, this);
    }
}
