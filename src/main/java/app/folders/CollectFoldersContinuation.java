/*
 * Resume point for FolderViewModel.loadFilteredMedia: invokeSuspend stores the incoming result,
 * marks label, and calls loadFilteredMedia again with a null first argument and this object as the
 * continuation.
 */
package app.folders;

public final class CollectFoldersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FoldersViewModel L$0;
    public kotlinx.coroutines.CoroutineScope L$1;
    public int label;
    public Object result;
    public final FoldersViewModel owner;

    public CollectFoldersContinuation(FoldersViewModel foldersViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = foldersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative whatever it held; e.g. 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.loadFilteredMedia(null, this);
    }
}
