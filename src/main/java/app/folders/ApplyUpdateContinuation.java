package app.folders;

/**
 * The constructor takes the continuation first, unlike the other continuation classes here.
 */
public final class ApplyUpdateContinuation extends jh.c_2 {
    public FoldersModel L$0;
    public fi.y_2 L$1;
    public int label;
    public Object result;
    public final FoldersModel owner;

    public ApplyUpdateContinuation(hh.c_2 continuation, FoldersModel foldersModel) {
        super(continuation);
        owner = foldersModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set before loadFolders receives this object.
        this.label |= Integer.MIN_VALUE;
        return FoldersModel.loadFolders(owner, null, this);
    }
}
